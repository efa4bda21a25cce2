package e.g.c;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stands in for Gson's JsonObject under its obfuscated name: wraps a real JsonObject. */
public final class r {
    /** The members, with their count in a_7. */
    public final Members a;
    final JsonObject json;

    public r(JsonObject json) {
        this.json = json;
        this.a = new Members(json.size());
    }

    /** deepCopy() */
    public r a() {
        return new r(json.deepCopy());
    }

    /** get(memberName) */
    public JsonElement a_6(String memberName) {
        return json.get(memberName);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static final class Members {
        /** size */
        public final int a_7;

        Members(int size) {
            this.a_7 = size;
        }
    }
}
