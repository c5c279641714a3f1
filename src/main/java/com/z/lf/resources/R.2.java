package com.z.lf.resources;

/**
 * 提供资源文件ID值
 */
public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static final int ywfile_paths = 2131230724;
        public static final int network_security_config=2131230722;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int icon = 2130837642;
    }
}
