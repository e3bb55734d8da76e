package com.Belnono;

public final class R {

    public static final class attr {
        public static int layoutId = 2130969226;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black_eye = 2131099682;
        public static int colorAccent = 2131099697;
        public static int colorPrimary = 2131099698;
        public static int colorPrimaryDark = 2131099699;
        public static int color_abnormal = 2131099700;
        public static int color_normal = 2131099701;
        public static int color_primary = 2131099702;
        public static int green_eye = 2131099749;
        public static int ic_launcher_background = 2131099753;
        public static int natural = 2131100409;
        public static int red_eye = 2131100420;
        public static int statusBar = 2131100427;
        public static int white = 2131100447;
        public static int whiteDialog = 2131100448;
        public static int whiteDialogX = 2131100449;
        public static int xNatural = 2131100450;

        private color() {
        }
    }

    public static final class dimen {
        public static int cornerRadius = 2131165277;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int baseline_account_balance_24 = 2131230842;
        public static int baseline_add_box_24 = 2131230843;
        public static int baseline_archive_24 = 2131230844;
        public static int baseline_arrow_back_24 = 2131230845;
        public static int baseline_dehaze_24 = 2131230846;
        public static int baseline_delete_24 = 2131230847;
        public static int baseline_heart_broken_24 = 2131230848;
        public static int baseline_local_phone_24 = 2131230849;
        public static int baseline_logout_24 = 2131230850;
        public static int baseline_mode_edit_24 = 2131230851;
        public static int baseline_person_24 = 2131230852;
        public static int baseline_question_mark_24 = 2131230853;
        public static int broker = 2131230854;
        public static int double_star_ic = 2131230874;
        public static int email_ic = 2131230875;
        public static int game_item_tite_bg = 2131230876;
        public static int google_pay = 2131230877;
        public static int gradient_authentication_backgroud = 2131230878;
        public static int gradient_item = 2131230879;
        public static int gradient_main_buttons = 2131230880;
        public static int gradient_play = 2131230881;
        public static int home_buttons_bg = 2131230882;
        public static int ic_launcher_background = 2131230893;
        public static int ic_launcher_foreground = 2131230894;
        public static int ic_logo_third = 2131230895;
        public static int key_ic = 2131230905;
        public static int logo_app_icon = 2131230906;
        public static int logo_background = 2131230907;
        public static int lotus_logo_matka = 2131230908;
        public static int new_close = 2131230968;
        public static int new_gali_icon = 2131230969;
        public static int new_graph = 2131230970;
        public static int new_star = 2131230971;
        public static int new_wallet = 2131230972;
        public static int new_whatsapp = 2131230973;
        public static int new_withdrawal = 2131230974;
        public static int password_ic = 2131230988;
        public static int paytm = 2131230989;
        public static int phone_ic = 2131230990;
        public static int phone_pe = 2131230991;
        public static int play_button = 2131230992;
        public static int round_123_24 = 2131230994;
        public static int round_account_balance_wallet_24 = 2131230995;
        public static int round_bar_chart_24 = 2131230996;
        public static int round_close_24 = 2131230997;
        public static int round_currency_rupee_24 = 2131230998;
        public static int round_dehaze_24 = 2131230999;
        public static int round_email_24 = 2131231000;
        public static int round_history_24 = 2131231001;
        public static int round_key_24 = 2131231002;
        public static int round_local_phone_24 = 2131231003;
        public static int round_manage_history_24 = 2131231004;
        public static int round_more_vert_24 = 2131231005;
        public static int round_person_24 = 2131231006;
        public static int round_play_arrow_24 = 2131231007;
        public static int round_push_pin_24 = 2131231008;
        public static int round_share_24 = 2131231009;
        public static int round_star_rate_24 = 2131231010;
        public static int round_whatsapp_24 = 2131231011;
        public static int spades = 2131231012;
        public static int user_ic = 2131231016;

        private drawable() {
        }
    }

    public static final class id {
        public static int GamesListView = 2131296268;
        public static int LoginLayout = 2131296270;
        public static int aaa = 2131296290;
        public static int addFund = 2131296349;
        public static int apply_button = 2131296359;
        public static int bid_bid_listing_autoComplete = 2131296374;
        public static int bid_history = 2131296375;
        public static int bid_history_closeTime = 2131296376;
        public static int bid_history_openTime = 2131296377;
        public static int bid_history_result = 2131296378;
        public static int bid_history_status = 2131296379;
        public static int bid_history_title = 2131296380;
        public static int bidding_sheet_layout_date = 2131296381;
        public static int bidding_sheet_layout_name = 2131296382;
        public static int bottom_lay = 2131296385;
        public static int card_bid_close_open = 2131296394;
        public static int chart = 2131296404;
        public static int closedIV = 2131296413;
        public static int closedTV = 2131296414;
        public static int dial = 2131296445;
        public static int drawer_bid_history = 2131296462;
        public static int drawer_game_rates = 2131296463;
        public static int drawer_see_profile = 2131296464;
        public static int drawer_wallet = 2131296465;
        public static int drawer_win_history = 2131296466;
        public static int email = 2131296476;
        public static int enterAmount_bid = 2131296482;
        public static int etD_conform = 2131296484;
        public static int etD_conformUPI_COPY = 2131296485;
        public static int etD_conformUpdate = 2131296486;
        public static int etD_conformWithdraw = 2131296487;
        public static int etD_edittext = 2131296488;
        public static int etD_edittext1 = 2131296489;
        public static int etD_edittext2 = 2131296490;
        public static int etD_edittext3 = 2131296491;
        public static int etD_edittext4 = 2131296492;
        public static int etD_edittext5 = 2131296493;
        public static int etD_layout = 2131296494;
        public static int etD_layout1 = 2131296495;
        public static int etD_layout2 = 2131296496;
        public static int etD_layout3 = 2131296497;
        public static int etD_layout4 = 2131296498;
        public static int etD_layout5 = 2131296499;
        public static int etD_root = 2131296500;
        public static int etD_title = 2131296501;
        public static int first_number = 2131296510;
        public static int fp_button_delete = 2131296520;
        public static int fp_button_email = 2131296521;
        public static int fp_button_name = 2131296522;
        public static int fp_email = 2131296523;
        public static int fp_name = 2131296524;
        public static int fp_phone = 2131296525;
        public static int gali = 2131296529;
        public static int gameItem_closeTime = 2131296530;
        public static int gameItem_openTime = 2131296531;
        public static int gameItem_play = 2131296532;
        public static int gameItem_result = 2131296533;
        public static int gameItem_status = 2131296534;
        public static int gameItem_title = 2131296535;
        public static int gotoLoginText = 2131296540;
        public static int gotoRegisterText = 2131296541;
        public static int ic_back_offset = 2131296555;
        public static int ic_drawer_offset = 2131296556;
        public static int image_slider = 2131296563;
        public static int item_chart = 2131296572;
        public static int layer1 = 2131296577;
        public static int logOut = 2131296588;
        public static int log_button = 2131296589;
        public static int log_password = 2131296590;
        public static int log_phone = 2131296591;
        public static int main = 2131296593;
        public static int name_game_item = 2131296653;
        public static int noHistory = 2131296664;
        public static int openStore = 2131296676;
        public static int option_a = 2131296691;
        public static int option_b = 2131296692;
        public static int option_c = 2131296693;
        public static int option_d = 2131296694;
        public static int qr = 2131296717;
        public static int reg_button = 2131296721;
        public static int reg_email = 2131296722;
        public static int reg_name = 2131296723;
        public static int reg_password = 2131296724;
        public static int reg_phone = 2131296725;
        public static int reg_pin = 2131296726;
        public static int registerLayout = 2131296727;
        public static int second_number = 2131296756;
        public static int share = 2131296760;
        public static int starLineActivity = 2131296789;
        public static int starline = 2131296790;
        public static int step_view = 2131296797;
        public static int sub_games_viewer_layout_container = 2131296800;
        public static int sub_games_viewer_layout_item_ic = 2131296801;
        public static int sub_games_viewer_layout_item_rate = 2131296802;
        public static int sub_games_viewer_layout_item_root = 2131296803;
        public static int sub_games_viewer_layout_item_title = 2131296804;
        public static int swipeRefreshLayout = 2131296808;
        public static int symbol = 2131296809;
        public static int tabLayout = 2131296810;
        public static int tabView = 2131296812;
        public static int title = 2131296844;
        public static int userName = 2131296867;
        public static int view = 2131296870;
        public static int viewPager = 2131296871;
        public static int walletAMT = 2131296881;
        public static int walletID = 2131296882;
        public static int wallet_aaa = 2131296883;
        public static int wallet_layout_GPay = 2131296884;
        public static int wallet_layout_add_fund = 2131296885;
        public static int wallet_layout_bank = 2131296886;
        public static int wallet_layout_paytm = 2131296887;
        public static int wallet_layout_phonePe = 2131296888;
        public static int wallet_layout_withdraw = 2131296889;
        public static int whaspp = 2131296891;
        public static int whatsApp_open1 = 2131296892;
        public static int whatsApp_open2 = 2131296893;
        public static int whatsApp_open3 = 2131296894;
        public static int win_history = 2131296895;
        public static int withdraw = 2131296898;
        public static int www = 2131296903;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_authentication = 2131492892;
        public static int activity_gali_game = 2131492894;
        public static int activity_galidissawar = 2131492895;
        public static int activity_home = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_starline = 2131492898;
        public static int add_fund_layout = 2131492900;
        public static int bank_details = 2131492901;
        public static int bid_history_item = 2131492902;
        public static int bid_history_layout = 2131492903;
        public static int bidding_sheet_layout = 2131492904;
        public static int dialog_quiz = 2131492921;
        public static int fragment_e_game_rates = 2131492923;
        public static int full_profile_d_layout = 2131492924;
        public static int gali_game_item = 2131492925;
        public static int game_item = 2131492926;
        public static int game_rates_layout = 2131492927;
        public static int material_drawer_layout = 2131492943;
        public static int sub_games_viewer_layout = 2131492994;
        public static int sub_games_viewer_layout_item = 2131492995;
        public static int wallet_layout = 2131492997;
        public static int web_view_container = 2131492998;
        public static int withdraw = 2131492999;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int _100 = 2131755008;
        public static int app_name = 2131755037;
        public static int apply = 2131755039;
        public static int bulletgames = 2131755046;
        public static int close = 2131755058;
        public static int contentDescription = 2131755059;
        public static int email = 2131755060;
        public static int enter_amount = 2131755061;
        public static int enter_bid_value = 2131755062;
        public static int enter_your_name = 2131755063;
        public static int hello_blank_fragment = 2131755069;
        public static int i_don_t_have_an_account = 2131755071;
        public static int i_have_an_account = 2131755072;
        public static int khatristudio798_gmail_com = 2131755075;
        public static int loading = 2131755077;
        public static int login = 2131755078;
        public static int no_history = 2131755179;
        public static int open = 2131755180;
        public static int password = 2131755181;
        public static int phone = 2131755187;
        public static int pin_code = 2131755188;
        public static int register = 2131755189;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_APIClientOperation = 2131820619;
        public static int BottomCut = 2131820832;
        public static int RightMCVS = 2131820870;
        public static int ShapeAppearanceOverlayCardViewCornersBottom = 2131820950;
        public static int ShapeAppearanceOverlayCardViewCornersFull = 2131820951;
        public static int ShapeAppearanceOverlayCardViewCornersLeft = 2131820952;
        public static int ShapeAppearanceOverlayCardViewCornersRight = 2131820953;
        public static int ShapeAppearanceOverlayCardViewCornersTop = 2131820954;
        public static int Theme_APIClientOperation = 2131821124;
        public static int full_cut = 2131821728;
        public static int leftMCVS = 2131821729;
        public static int topCut = 2131821730;

        private style() {
        }
    }

    public static final class styleable {
        public static int ViewChangerPage_layoutId;
        public static int[] ViewChangerPage = {2130969226};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    private R() {
    }
}
