package com.umeng.socialize.core;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int umeng_socialize_back_icon = 2131165750;
        public static final int umeng_socialize_btn_bg = 2131165751;
        public static final int umeng_socialize_copy = 2131165752;
        public static final int umeng_socialize_copyurl = 2131165753;
        public static final int umeng_socialize_delete = 2131165754;
        public static final int umeng_socialize_edit_bg = 2131165755;
        public static final int umeng_socialize_menu_default = 2131165757;
        public static final int umeng_socialize_more = 2131165758;
        public static final int umeng_socialize_share_music = 2131165761;
        public static final int umeng_socialize_share_video = 2131165762;
        public static final int umeng_socialize_share_web = 2131165763;
    }

    public static final class id {
        private id() {
        }

        public static final int progress_bar_parent = 2131297431;
        public static final int root = 2131297475;
        public static final int socialize_image_view = 2131297579;
        public static final int socialize_text_view = 2131297580;
        public static final int umeng_back = 2131297762;
        public static final int umeng_del = 2131297763;
        public static final int umeng_image_edge = 2131297764;
        public static final int umeng_share_btn = 2131297765;
        public static final int umeng_share_icon = 2131297766;
        public static final int umeng_socialize_follow = 2131297767;
        public static final int umeng_socialize_follow_check = 2131297768;
        public static final int umeng_socialize_share_bottom_area = 2131297769;
        public static final int umeng_socialize_share_edittext = 2131297770;
        public static final int umeng_socialize_share_titlebar = 2131297771;
        public static final int umeng_socialize_share_word_num = 2131297772;
        public static final int umeng_socialize_titlebar = 2131297773;
        public static final int umeng_title = 2131297774;
        public static final int umeng_web_title = 2131297775;
        public static final int webView = 2131297811;
    }

    public static final class layout {
        private layout() {
        }

        public static final int socialize_share_menu_item = 2131493199;
        public static final int umeng_socialize_oauth_dialog = 2131493238;
        public static final int umeng_socialize_share = 2131493239;
    }

    public static final class string {
        private string() {
        }

        public static final int umeng_socialize_sharetodouban = 2131755322;
        public static final int umeng_socialize_sharetolinkin = 2131755323;
        public static final int umeng_socialize_sharetorenren = 2131755324;
        public static final int umeng_socialize_sharetosina = 2131755325;
        public static final int umeng_socialize_sharetotencent = 2131755326;
        public static final int umeng_socialize_sharetotwitter = 2131755327;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_UMDefault = 2131821062;
        public static final int umeng_socialize_popup_dialog = 2131821356;
    }
}
