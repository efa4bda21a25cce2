/*
 * Holds view ids as plain int constants whose values rise strictly down the list, so every value
 * is distinct. Each field is a static final int initialized with a literal, so the compiler copies
 * its value into every class that reads it. Changing a number here therefore takes effect in those
 * classes only after they are recompiled. Toaster reads toast_icon and toast_text to find the icon
 * and message views in its inflated layout.
 */
package app.toast;

/**
 * All members are static, so callers read them as ViewIds.name without an instance, and final
 * stops any subclass.
 */
public final class ViewIds {

	/**
	 * These are literals rather than references to R, so each value is correct only while it
	 * equals the id the build gives the matching view.
	 */
	public static final int action_bar = 2131361840;
	public static final int action_bar_activity_content = 2131361841;
	public static final int action_bar_container = 2131361842;
	public static final int action_bar_root = 2131361843;
	public static final int action_bar_spinner = 2131361844;
	public static final int action_bar_subtitle = 2131361845;
	public static final int action_bar_title = 2131361846;
	public static final int action_container = 2131361847;
	public static final int action_context_bar = 2131361848;
	public static final int action_divider = 2131361849;
	public static final int action_image = 2131361850;
	public static final int action_menu_divider = 2131361851;
	public static final int action_menu_presenter = 2131361852;
	public static final int action_mode_bar = 2131361853;
	public static final int action_mode_bar_stub = 2131361854;
	public static final int action_mode_close_button = 2131361855;
	public static final int action_text = 2131361856;
	public static final int actions = 2131361857;
	public static final int activity_chooser_view_content = 2131361860;
	public static final int add = 2131361872;
	public static final int alertTitle = 2131361873;
	public static final int async = 2131361879;
	public static final int blocking = 2131361887;
	public static final int bottom = 2131361888;
	public static final int buttonPanel = 2131361906;
	public static final int checkbox = 2131361923;
	public static final int chronometer = 2131361927;
	public static final int content = 2131361940;
	public static final int contentPanel = 2131361941;
	public static final int custom = 2131361947;
	public static final int customPanel = 2131361948;
	public static final int decor_content_parent = 2131361954;
	public static final int default_activity_button = 2131361955;
	public static final int edit_query = 2131361970;
	public static final int end = 2131361971;
	public static final int expand_activities_button = 2131361993;
	public static final int expanded_menu = 2131361994;
	public static final int forever = 2131362016;
	public static final int group_divider = 2131362023;
	public static final int home = 2131362026;
	public static final int icon = 2131362029;
	public static final int icon_group = 2131362031;
	public static final int image = 2131362033;
	public static final int info = 2131362039;
	public static final int italic = 2131362044;
	public static final int left = 2131362065;
	public static final int line1 = 2131362073;
	public static final int line3 = 2131362074;
	public static final int listMode = 2131362080;
	public static final int list_item = 2131362081;
	public static final int message = 2131362143;
	public static final int multiply = 2131362174;
	public static final int none = 2131362181;
	public static final int normal = 2131362182;
	public static final int notification_background = 2131362183;
	public static final int notification_main_column = 2131362184;
	public static final int notification_main_column_container = 2131362185;
	public static final int parentPanel = 2131362195;
	public static final int progress_circular = 2131362205;
	public static final int progress_horizontal = 2131362206;
	public static final int radio = 2131362207;
	public static final int right = 2131362234;
	public static final int right_icon = 2131362237;
	public static final int right_side = 2131362238;
	public static final int screen = 2131362245;
	public static final int scrollIndicatorDown = 2131362247;
	public static final int scrollIndicatorUp = 2131362248;
	public static final int scrollView = 2131362249;
	public static final int search_badge = 2131362251;
	public static final int search_bar = 2131362252;
	public static final int search_button = 2131362253;
	public static final int search_close_btn = 2131362254;
	public static final int search_edit_frame = 2131362255;
	public static final int search_go_btn = 2131362256;
	public static final int search_mag_icon = 2131362257;
	public static final int search_plate = 2131362258;
	public static final int search_src_text = 2131362259;
	public static final int search_voice_btn = 2131362260;
	public static final int select_dialog_listview = 2131362261;
	public static final int shortcut = 2131362266;
	public static final int spacer = 2131362281;
	public static final int split_action_bar = 2131362282;
	public static final int src_atop = 2131362285;
	public static final int src_in = 2131362286;
	public static final int src_over = 2131362287;
	public static final int start = 2131362289;
	public static final int submenuarrow = 2131362292;
	public static final int submit_area = 2131362293;
	public static final int tabMode = 2131362299;
	public static final int tag_transition_group = 2131362305;
	public static final int tag_unhandled_key_event_manager = 2131362306;
	public static final int tag_unhandled_key_listeners = 2131362307;
	public static final int text = 2131362310;
	public static final int text2 = 2131362311;
	public static final int textSpacerNoButtons = 2131362313;
	public static final int textSpacerNoTitle = 2131362314;
	public static final int time = 2131362330;
	public static final int title = 2131362331;
	public static final int titleDividerNoCustom = 2131362332;
	public static final int title_template = 2131362333;
	/**
	 * Toaster.show looks up its icon ImageView with this id in an inflated toast_layout. When no
	 * view there carries it, findViewById returns null and the following setBackground or
	 * setVisibility call throws NullPointerException.
	 */
	public static final int toast_icon = 2131362334;
	public static final int toast_root = 2131362335;
	/**
	 * Toaster.show finds its message TextView with this id, then sets its text, color, typeface
	 * and size; a mismatch with the layout fails the same way as toast_icon.
	 */
	public static final int toast_text = 2131362336;
	public static final int top = 2131362339;
	public static final int topPanel = 2131362340;
	public static final int uniform = 2131362364;
	public static final int up = 2131362366;
	public static final int wrap_content = 2131362392;

}
