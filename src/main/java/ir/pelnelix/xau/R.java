package ir.pelnelix.xau;

public final class R {

    public static final class color {
        public static int accent_cyan = 2131034137;
        public static int accent_orange = 2131034140;
        public static int bg = 2131034147;
        public static int bg_nav = 2131034148;
        public static int selector_nav_icon = 2131034881;
        public static int splash_bg = 2131034882;
        public static int stroke = 2131034883;
        public static int text_muted = 2131034890;
        public static int text_primary = 2131034891;
        public static int text_secondary = 2131034892;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_nav = 2131165305;
        public static int bg_trade_fab = 2131165306;
        public static int ic_nav_chart = 2131165339;
        public static int ic_nav_history = 2131165340;
        public static int ic_nav_profile = 2131165341;
        public static int ic_nav_quotes = 2131165342;
        public static int ic_nav_trade = 2131165343;
        public static int splash_background = 2131165419;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottomNav = 2131230818;
        public static int errorView = 2131230905;
        public static int nav_chart = 2131231034;
        public static int nav_history = 2131231035;
        public static int nav_profile = 2131231036;
        public static int nav_quotes = 2131231037;
        public static int nav_trade = 2131231038;
        public static int progress = 2131231092;
        public static int refresh = 2131231098;
        public static int retryBtn = 2131231100;
        public static int splash = 2131231149;
        public static int splashVersion = 2131231150;
        public static int web = 2131231237;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int error_desc = 2131755056;
        public static int error_retry = 2131755058;
        public static int error_title = 2131755059;
        public static int nav_chart = 2131755166;
        public static int nav_history = 2131755167;
        public static int nav_profile = 2131755168;
        public static int nav_quotes = 2131755169;
        public static int nav_trade = 2131755170;
        public static int splash_tagline = 2131755182;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_XAU = 2131821182;

        private style() {
        }
    }

    private R() {
    }
}
