package cn.briroza.dialog.pact;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = 0x7f05011d;
        public static final int text_click_blue = 0x7f050118;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_allow_solid = 0x7f070061;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int dialog_intimate=0x7f0b008b;

        private layout() {
        }
    }

    public static final class id_2 {
        public static final int tv_agree=0x7f0804e2;
        public static final int tv_cancel=0x7f0804e3;
        public static final int tv_1=0x7f0804e1;
        public static final int tv_title = 0x7f0804f2;
        public static final int view_1=0x7f080511;
        public static final int view_2=0x7f080512;

        private id_2() {
        }
    }

    public static final class string {
        public static final int pact_content=0x7f0e0079;

        private string() {
        }
    }


}
