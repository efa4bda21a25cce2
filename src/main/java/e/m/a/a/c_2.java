package e.m.a.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.overlay.OverlayController;

/**
 * app.overlay.OverlayController under the obfuscated names its callers use: builder b (a = parent
 * view, a_9 = peek layout, a() = build), listeners e_2 (b = peek, a = pop) and f_2, touch listener
 * h_2, peek view a_19. All logic is in OverlayController.
 */
public class c_2 extends OverlayController {
    public final View a_19;

    public c_2(b builder) {
        super(builder);
        a_19 = popupView;
    }

    public static class b extends OverlayController.Builder {
        public ViewGroup a;
        public int a_9;

        public b(Activity activity) {
            super(activity);
        }

        public c_2 a() {
            parentView = a;
            peekLayoutId = a_9;
            return new c_2(this);
        }
    }

    public interface e_2 extends OverlayController.RevealListener {
        void a(View view, int position);

        void b(View view, int position);

        @Override
        default void onReveal(View view, int position) {
            b(view, position);
        }

        @Override
        default void onPop(View view, int position) {
            a(view, position);
        }
    }

    public interface f_2 extends OverlayController.ItemActionListener {
        void a(View view, int position);

        @Override
        default void onItemAction(View view, int position) {
            a(view, position);
        }
    }

    public class h_2 extends OverlayController.OverlayState {
        public h_2(int position) {
            super(position);
        }
    }
}
