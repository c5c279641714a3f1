package com.obtalor.sdk.account;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int jsdk_base_tips_board = 0x7f02001d;
        public static final int jsdk_base_tips_close = 0x7f02001e;
        public static final int jsdk_login_tips_board = 0x7f02001f;

        private drawable() {}
    }

    public static final class id {
        public static final int ltpay_header = 0x7f090000;
        public static final int tips_body = 0x7f09000b;
        public static final int tips_button = 0x7f09000c;
        public static final int tips_colse = 0x7f09000a;
        public static final int tips_title = 0x7f090009;

        private id() {}
    }

    public static final class layout {
        public static final int jsdk_base_tips_dialog = 0x7f040003;
        public static final int jsdk_login_tips_dialog = 0x7f040004;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0c0000;

        private string() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f060002;

        private xml() {}
    }
}
