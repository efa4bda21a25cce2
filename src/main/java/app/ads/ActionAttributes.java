/*
 * Lists the click actions that can lead to an ad. Each constant carries a view name string and a
 * view type. Every constant here uses view type 3, and each view name is the constant's own name
 * with "_VIEW" added.
 */
package app.ads;

public enum ActionAttributes {

    ATTR_ON_TAG1_CLICKS("ATTR_ON_TAG1_CLICKS_VIEW", 3),
    ATTR_ON_CATEGORY_ALL_CLICKS("ATTR_ON_CATEGORY_ALL_CLICKS_VIEW", 3),
    ATTR_ON_DOWNLOAD_CLICKS("ATTR_ON_DOWNLOAD_CLICKS_VIEW", 3),
    ATTR_ON_LIKE_CLICKS("ATTR_ON_LIKE_CLICKS_VIEW", 3),
    ATTR_ON_VIEW_CLICKS("ATTR_ON_VIEW_CLICKS_VIEW", 3),
    ATTR_ON_FACEBOOK_CLICKS("ATTR_ON_FACEBOOK_CLICKS_VIEW", 3),
    ATTR_ON_INSTAGRAM_CLICKS("ATTR_ON_INSTAGRAM_CLICKS_VIEW", 3),
    ATTR_ON_MESSENGER_CLICKS("ATTR_ON_MESSENGER_CLICKS_VIEW", 3),
    ATTR_ON_WHATSAPP_CLICKS("ATTR_ON_WHATSAPP_CLICKS_VIEW", 3),
    ATTR_ON_TWITTER_CLICKS("ATTR_ON_TWITTER_CLICKS_VIEW", 3),
    ATTR_ON_SNAPCHAT_CLICKS("ATTR_ON_SNAPCHAT_CLICKS_VIEW", 3);

    /**
     * The fields are public and not final, so code anywhere can reassign them, and the change is
     * seen by every user of that constant.
     */
    public String viewName;
    public int viewType;

    ActionAttributes(String viewName, int viewType) {
        this.viewName = viewName;
        this.viewType = viewType;
    }

}
