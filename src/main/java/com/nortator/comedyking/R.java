package com.nortator.comedyking;

/** Application-specific resources. */
public final class R {
  private R() {}

  /** Color resources. */
  public static final class color {
    private color() {}

    /** @color/background_color */
    public static final int background_color = 0x7f050022;
    /** @color/black */
    public static final int black = 0x7f050027;
    /** @color/colorAccent */
    public static final int colorAccent = 0x7f050035;
    /** @color/colorPrimary */
    public static final int colorPrimary = 0x7f050036;
    /** @color/colorPrimaryDark */
    public static final int colorPrimaryDark = 0x7f050037;
    /** @color/highlight */
    public static final int highlight = 0x7f050075;
    /** @color/purple_200 */
    public static final int purple_200 = 0x7f05025c;
    /** @color/purple_500 */
    public static final int purple_500 = 0x7f05025d;
    /** @color/purple_700 */
    public static final int purple_700 = 0x7f05025e;
    /** @color/shadow_color */
    public static final int shadow_color = 0x7f050266;
    /** @color/teal_200 */
    public static final int teal_200 = 0x7f05026d;
    /** @color/teal_700 */
    public static final int teal_700 = 0x7f05026e;
    /** @color/text_color */
    public static final int text_color = 0x7f050272;
    /** @color/white */
    public static final int white = 0x7f050275;
  }

  /** Drawable resources. */
  public static final class drawable {
    private drawable() {}

    /** @drawable/allindiaicon */
    public static final int allindiaicon = 0x7f070056;
    /** @drawable/appkartsmall_icon */
    public static final int appkartsmall_icon = 0x7f070057;
    /** @drawable/bg_circle */
    public static final int bg_circle = 0x7f070064;
    /** @drawable/bg_placeholder */
    public static final int bg_placeholder = 0x7f070065;
    /** @drawable/bg_placeholder_circle */
    public static final int bg_placeholder_circle = 0x7f070066;
    /** @drawable/cardbackground */
    public static final int cardbackground = 0x7f07006f;
    /** @drawable/filelll */
    public static final int filelll = 0x7f070089;
    /** @drawable/home_24 */
    public static final int home_24 = 0x7f07008c;
    /** @drawable/ic_baseline_group_remove_24 */
    public static final int ic_baseline_group_remove_24 = 0x7f07008d;
    /** @drawable/ic_baseline_home_24 */
    public static final int ic_baseline_home_24 = 0x7f07008e;
    /** @drawable/ic_baseline_lock_24 */
    public static final int ic_baseline_lock_24 = 0x7f07008f;
    /** @drawable/ic_baseline_menu_24 */
    public static final int ic_baseline_menu_24 = 0x7f070090;
    /** @drawable/ic_baseline_playlist_play_24 */
    public static final int ic_baseline_playlist_play_24 = 0x7f070091;
    /** @drawable/ic_baseline_search_24 */
    public static final int ic_baseline_search_24 = 0x7f070092;
    /** @drawable/ic_baseline_settings_24 */
    public static final int ic_baseline_settings_24 = 0x7f070093;
    /** @drawable/ic_launcher_background */
    public static final int ic_launcher_background = 0x7f070096;
    /** @drawable/ic_launcher_foreground */
    public static final int ic_launcher_foreground = 0x7f070097;
    /** @drawable/ic_launcherkapil_background */
    public static final int ic_launcherkapil_background = 0x7f070098;
  }

  /** Id resources. */
  public static final class id {
    private id() {}

    /** @id/Constraints */
    public static final int Constraints = 0x7f080004;
    /** @id/ItemId */
    public static final int ItemId = 0x7f080006;
    /** @id/ItemId1 */
    public static final int ItemId1 = 0x7f080007;
    /** @id/ItemId2 */
    public static final int ItemId2 = 0x7f080008;
    /** @id/ItemTextView */
    public static final int ItemTextView = 0x7f080009;
    /** @id/PlayListRecyclerView */
    public static final int PlayListRecyclerView = 0x7f08000c;
    /** @id/Search */
    public static final int Search = 0x7f080012;
    /** @id/Searchbutton */
    public static final int Searchbutton = 0x7f080013;
    /** @id/adView */
    public static final int adView = 0x7f08004f;
    /** @id/adView1 */
    public static final int adView1 = 0x7f080050;
    /** @id/adView2 */
    public static final int adView2 = 0x7f080051;
    /** @id/adView3 */
    public static final int adView3 = 0x7f080052;
    /** @id/adView4 */
    public static final int adView4 = 0x7f080053;
    /** @id/adView5 */
    public static final int adView5 = 0x7f080054;
    /** @id/adView6 */
    public static final int adView6 = 0x7f080055;
    /** @id/adView7 */
    public static final int adView7 = 0x7f080056;
    /** @id/adView8 */
    public static final int adView8 = 0x7f080057;
    /** @id/adViewyt */
    public static final int adViewyt = 0x7f080058;
    /** @id/adViewyt2 */
    public static final int adViewyt2 = 0x7f080059;
    /** @id/adViewyt3 */
    public static final int adViewyt3 = 0x7f08005a;
    /** @id/adViewyt4 */
    public static final int adViewyt4 = 0x7f08005b;
    /** @id/adViewyt5 */
    public static final int adViewyt5 = 0x7f08005c;
    /** @id/adViewyt6 */
    public static final int adViewyt6 = 0x7f08005d;
    /** @id/adViewyt7 */
    public static final int adViewyt7 = 0x7f08005e;
    /** @id/adViewyt8 */
    public static final int adViewyt8 = 0x7f08005f;
    /** @id/appBarLayout */
    public static final int appBarLayout = 0x7f08006d;
    /** @id/banner */
    public static final int banner = 0x7f080075;
    /** @id/bottomMenu */
    public static final int bottomMenu = 0x7f08007e;
    /** @id/channel_name */
    public static final int channel_name = 0x7f080092;
    /** @id/constraints */
    public static final int constraints = 0x7f0800a5;
    /** @id/description */
    public static final int description = 0x7f0800bd;
    /** @id/divider3 */
    public static final int divider3 = 0x7f0800cb;
    /** @id/divider4 */
    public static final int divider4 = 0x7f0800cc;
    /** @id/drawer */
    public static final int drawer = 0x7f0800d5;
    /** @id/edittext */
    public static final int edittext = 0x7f0800e0;
    /** @id/guidlne */
    public static final int guidlne = 0x7f080109;
    /** @id/imageView */
    public static final int imageView = 0x7f080117;
    /** @id/imageViewComedy1 */
    public static final int imageViewComedy1 = 0x7f080118;
    /** @id/imageViewComedy2 */
    public static final int imageViewComedy2 = 0x7f080119;
    /** @id/imageViewcomedy */
    public static final int imageViewcomedy = 0x7f08011a;
    /** @id/itemImageView */
    public static final int itemImageView = 0x7f080121;
    /** @id/itmeHome */
    public static final int itmeHome = 0x7f080123;
    /** @id/itmePlaylist */
    public static final int itmePlaylist = 0x7f080124;
    /** @id/logo */
    public static final int logo = 0x7f080137;
    /** @id/mainFrame */
    public static final int mainFrame = 0x7f080139;
    /** @id/nav_home */
    public static final int nav_home = 0x7f080177;
    /** @id/nav_privacy */
    public static final int nav_privacy = 0x7f080179;
    /** @id/nav_setting */
    public static final int nav_setting = 0x7f08017a;
    /** @id/nav_view */
    public static final int nav_view = 0x7f08017b;
    /** @id/profile */
    public static final int profile = 0x7f0801a6;
    /** @id/published_at */
    public static final int published_at = 0x7f0801aa;
    /** @id/recyclerView */
    public static final int recyclerView = 0x7f0801af;
    /** @id/recyclerView2 */
    public static final int recyclerView2 = 0x7f0801b0;
    /** @id/recyclerViewDashbord */
    public static final int recyclerViewDashbord = 0x7f0801b1;
    /** @id/searchRecyclerView */
    public static final int searchRecyclerView = 0x7f0801ca;
    /** @id/shimmer1 */
    public static final int shimmer1 = 0x7f0801da;
    /** @id/shimmer2 */
    public static final int shimmer2 = 0x7f0801db;
    /** @id/subscriber_count */
    public static final int subscriber_count = 0x7f080202;
    /** @id/textViewComedy1 */
    public static final int textViewComedy1 = 0x7f08021d;
    /** @id/textViewComedy2 */
    public static final int textViewComedy2 = 0x7f08021e;
    /** @id/toolbar */
    public static final int toolbar = 0x7f08022d;
    /** @id/video_count */
    public static final int video_count = 0x7f080240;
    /** @id/video_title */
    public static final int video_title = 0x7f080241;
    /** @id/view */
    public static final int view = 0x7f080242;
    /** @id/view10 */
    public static final int view10 = 0x7f080243;
    /** @id/view11 */
    public static final int view11 = 0x7f080244;
    /** @id/view12 */
    public static final int view12 = 0x7f080245;
    /** @id/view13 */
    public static final int view13 = 0x7f080246;
    /** @id/view14 */
    public static final int view14 = 0x7f080247;
    /** @id/view15 */
    public static final int view15 = 0x7f080248;
    /** @id/view16 */
    public static final int view16 = 0x7f080249;
    /** @id/view17 */
    public static final int view17 = 0x7f08024a;
    /** @id/view18 */
    public static final int view18 = 0x7f08024b;
    /** @id/view19 */
    public static final int view19 = 0x7f08024c;
    /** @id/view2 */
    public static final int view2 = 0x7f08024d;
    /** @id/view20 */
    public static final int view20 = 0x7f08024e;
    /** @id/view21 */
    public static final int view21 = 0x7f08024f;
    /** @id/view3 */
    public static final int view3 = 0x7f080250;
    /** @id/view4 */
    public static final int view4 = 0x7f080251;
    /** @id/view5 */
    public static final int view5 = 0x7f080252;
    /** @id/view6 */
    public static final int view6 = 0x7f080253;
    /** @id/view7 */
    public static final int view7 = 0x7f080254;
    /** @id/view8 */
    public static final int view8 = 0x7f080255;
    /** @id/view9 */
    public static final int view9 = 0x7f080256;
    /** @id/views_count */
    public static final int views_count = 0x7f08025d;
    /** @id/webview */
    public static final int webview = 0x7f080260;
    /** @id/yt_player */
    public static final int yt_player = 0x7f08026c;
  }

  /** Layout resources. */
  public static final class layout {
    private layout() {}

    /** @layout/activity_dash_board */
    public static final int activity_dash_board = 0x7f0b001c;
    /** @layout/activity_main */
    public static final int activity_main = 0x7f0b001d;
    /** @layout/activity_main1 */
    public static final int activity_main1 = 0x7f0b001e;
    /** @layout/activity_main2 */
    public static final int activity_main2 = 0x7f0b001f;
    /** @layout/activity_main3 */
    public static final int activity_main3 = 0x7f0b0020;
    /** @layout/activity_main4 */
    public static final int activity_main4 = 0x7f0b0021;
    /** @layout/activity_main5 */
    public static final int activity_main5 = 0x7f0b0022;
    /** @layout/activity_main6 */
    public static final int activity_main6 = 0x7f0b0023;
    /** @layout/activity_main7 */
    public static final int activity_main7 = 0x7f0b0024;
    /** @layout/activity_web_view */
    public static final int activity_web_view = 0x7f0b0025;
    /** @layout/activity_yt2 */
    public static final int activity_yt2 = 0x7f0b0026;
    /** @layout/activity_yt3 */
    public static final int activity_yt3 = 0x7f0b0027;
    /** @layout/activity_yt4 */
    public static final int activity_yt4 = 0x7f0b0028;
    /** @layout/activity_yt5 */
    public static final int activity_yt5 = 0x7f0b0029;
    /** @layout/activity_yt6 */
    public static final int activity_yt6 = 0x7f0b002a;
    /** @layout/activity_yt7 */
    public static final int activity_yt7 = 0x7f0b002b;
    /** @layout/activity_yt8 */
    public static final int activity_yt8 = 0x7f0b002c;
    /** @layout/activity_ytplayer */
    public static final int activity_ytplayer = 0x7f0b002d;
    /** @layout/fragment_blank */
    public static final int fragment_blank = 0x7f0b0043;
    /** @layout/fragment_play_list_video */
    public static final int fragment_play_list_video = 0x7f0b0044;
    /** @layout/fragment_profile */
    public static final int fragment_profile = 0x7f0b0045;
    /** @layout/fragment_search_fragmnet */
    public static final int fragment_search_fragmnet = 0x7f0b0046;
    /** @layout/item_row_list */
    public static final int item_row_list = 0x7f0b0047;
    /** @layout/nav_header_main */
    public static final int nav_header_main = 0x7f0b0078;
    /** @layout/row_dashboard */
    public static final int row_dashboard = 0x7f0b0088;
    /** @layout/row_item_home */
    public static final int row_item_home = 0x7f0b0089;
    /** @layout/row_item_playlist */
    public static final int row_item_playlist = 0x7f0b008a;
    /** @layout/shimmer_channel */
    public static final int shimmer_channel = 0x7f0b008e;
    /** @layout/shimmer_video */
    public static final int shimmer_video = 0x7f0b008f;
  }

  /** Menu resources. */
  public static final class menu {
    private menu() {}

    /** @menu/activity_main_drawer */
    public static final int activity_main_drawer = 0x7f0c0000;
    /** @menu/bottom_menu */
    public static final int bottom_menu = 0x7f0c0001;
  }

  /** Mipmap resources. */
  public static final class mipmap {
    private mipmap() {}

    /** @mipmap/ic_launcher */
    public static final int ic_launcher = 0x7f0d0000;
    /** @mipmap/ic_launcher1 */
    public static final int ic_launcher1 = 0x7f0d0001;
    /** @mipmap/ic_launcher_round */
    public static final int ic_launcher_round = 0x7f0d0002;
    /** @mipmap/ic_launcherkapil */
    public static final int ic_launcherkapil = 0x7f0d0003;
    /** @mipmap/ic_launcherkapil_foreground */
    public static final int ic_launcherkapil_foreground = 0x7f0d0004;
    /** @mipmap/ic_launcherkapil_round */
    public static final int ic_launcherkapil_round = 0x7f0d0005;
    /** @mipmap/iconkapillllll */
    public static final int iconkapillllll = 0x7f0d0006;
  }

  /** String resources. */
  public static final class string {
    private string() {}

    /** @string/app_name */
    public static final int app_name = 0x7f10001c;
    /** @string/default_web_client_id */
    public static final int default_web_client_id = 0x7f10003e;
    /** @string/gcm_defaultSenderId */
    public static final int gcm_defaultSenderId = 0x7f100043;
    /** @string/google_api_key */
    public static final int google_api_key = 0x7f100044;
    /** @string/google_app_id */
    public static final int google_app_id = 0x7f100045;
    /** @string/google_crash_reporting_api_key */
    public static final int google_crash_reporting_api_key = 0x7f100046;
    /** @string/google_storage_bucket */
    public static final int google_storage_bucket = 0x7f100047;
    /** @string/hello_blank_fragment */
    public static final int hello_blank_fragment = 0x7f100048;
    /** @string/menu_home */
    public static final int menu_home = 0x7f100070;
    /** @string/menu_privacy */
    public static final int menu_privacy = 0x7f100071;
    /** @string/menu_setting */
    public static final int menu_setting = 0x7f100072;
    /** @string/project_id */
    public static final int project_id = 0x7f10009e;
    /** @string/video_title */
    public static final int video_title = 0x7f1000a1;
    /** @string/video_title1 */
    public static final int video_title1 = 0x7f1000a2;
  }

  /** Style resources. */
  public static final class style {
    private style() {}

    /** @style/Theme.Comedy */
    public static final int Theme_Comedy = 0x7f11022a;
    /** @style/Theme.Comedy.NoActionBar */
    public static final int Theme_Comedy_NoActionBar = 0x7f11022b;
    /** @style/Theme.MyApplication.AppBarOverlay */
    public static final int Theme_MyApplication_AppBarOverlay = 0x7f11027c;
    /** @style/Theme.MyApplication.PopupOverlay */
    public static final int Theme_MyApplication_PopupOverlay = 0x7f11027d;
  }

  /** Xml resources. */
  public static final class xml {
    private xml() {}

    /** @xml/backup_rules */
    public static final int backup_rules = 0x7f130000;
    /** @xml/data_extraction_rules */
    public static final int data_extraction_rules = 0x7f130001;
  }
}
