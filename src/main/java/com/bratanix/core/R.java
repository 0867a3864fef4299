package com.bratanix.core;

public final class R {
    public static final class string {
        public static final int action_settings = 2131427346;
        public static final int app_name = 2131427349;
        public static final int hello_world = 2131427393;
    }

    public static final class layout {
        public static final int layout_materialdialog = 2130903073;
    }

    public static final class id {
        public static final int buttonLayout = 2131296381;
        public static final int contentView = 2131296378;
        public static final int empty_view = 2131296382;
        public static final int material_background = 2131296377;
        public static final int message = 2131296380;
        public static final int message_content_view = 2131296379;
        public static final int title = 2131296326;
    }

    public static final class drawable {
        public static final int button = 2130837590;
        public static final int material_card = 2130837637;
        public static final int material_card_nos = 2130837638;
        public static final int material_card_nos_pressed = 2130837639;
        public static final int material_dialog_window = 2130837640;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230780;
        public static final int activity_vertical_margin = 2131230781;
    }

    public static final class color {
        public static final int card_background = 2131165207;
        public static final int card_shadow = 2131165208;
        public static final int lite_blue = 2131165233;
        public static final int window_background = 2131165273;
    }
}
