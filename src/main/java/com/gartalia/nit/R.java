package com.gartalia.nit;

public final class R {
    private R() {}

    public static final class attr {
        public static int allow_numbers = 0x7f04003a;
        public static int allow_only_ukr_input = 0x7f04003b;
        public static int border_color = 0x7f04008b;
        public static int border_is_shown_by_default = 0x7f04008c;
        public static int button_bg = 0x7f0400ae;
        public static int button_text = 0x7f0400af;
        public static int button_text_color = 0x7f0400b0;
        public static int capitalize_letters = 0x7f0400b1;
        public static int date_name = 0x7f04017c;
        public static int day_name = 0x7f040181;
        public static int drop_down_date_selector_hint = 0x7f0401ac;
        public static int field_label = 0x7f0401f0;
        public static int file_size = 0x7f0401f1;
        public static int first_field_label = 0x7f0401f5;
        public static int get_marks_parameters_selector_show_students_selector = 0x7f040226;
        public static int hint = 0x7f040249;
        public static int hint_text = 0x7f04024e;
        public static int image_color = 0x7f040266;
        public static int image_res = 0x7f040267;
        public static int initials_text_size = 0x7f040270;
        public static int isEnableByDefault = 0x7f040274;
        public static int is_max_day = 0x7f04027c;
        public static int is_obligatory = 0x7f04027d;
        public static int label = 0x7f0402a1;
        public static int left_icon = 0x7f040304;
        public static int obligatory = 0x7f0403bb;
        public static int obligatory_date_time = 0x7f0403bc;
        public static int second_field_label = 0x7f040442;
        public static int shouldShowSelectableField = 0x7f040454;
        public static int show_third_field = 0x7f040468;
        public static int third_field_label = 0x7f040522;
        public static int type = 0x7f040563;

        private attr() {}
    }

    public static final class color {
        public static int black = 0x7f060028;
        public static int black_03091B = 0x7f060029;
        public static int black_141418 = 0x7f06002a;
        public static int black_2A2A31 = 0x7f06002b;
        public static int black_38396F = 0x7f06002c;
        public static int blue_28B4C3 = 0x7f06002d;
        public static int blue_38396F = 0x7f06002e;
        public static int blue_3947D8 = 0x7f06002f;
        public static int blue_3947D8_with_30_opacity = 0x7f060030;
        public static int blue_3B29AB = 0x7f060031;
        public static int blue_5756B3 = 0x7f060032;
        public static int blue_6C63FF = 0x7f060033;
        public static int blue_8177FF = 0x7f060034;
        public static int blue_94B5FF = 0x7f060035;
        public static int blue_DFF4F6 = 0x7f060036;
        public static int blue_E9F6FF = 0x7f060037;
        public static int blue_EFF8FF = 0x7f060038;
        public static int blue_F2F5F9 = 0x7f060039;
        public static int brown_58503D = 0x7f060040;
        public static int brown_F1E8D3 = 0x7f060041;
        public static int green_0A9BAB = 0x7f0600bf;
        public static int green_0AAB7B = 0x7f0600c0;
        public static int green_28B4C3 = 0x7f0600c1;
        public static int green_3DB4C2 = 0x7f0600c2;
        public static int green_A7E9CB = 0x7f0600c3;
        public static int green_DFF4F6 = 0x7f0600c4;
        public static int green_E5F9F0 = 0x7f0600c5;
        public static int green_E7FCFE = 0x7f0600c6;
        public static int grey_14747480 = 0x7f0600c7;
        public static int grey_33787880 = 0x7f0600c8;
        public static int grey_747FA0 = 0x7f0600c9;
        public static int grey_7E88A6 = 0x7f0600ca;
        public static int grey_7F89A7 = 0x7f0600cb;
        public static int grey_80F0F3FB = 0x7f0600cc;
        public static int grey_A4ACC2 = 0x7f0600cd;
        public static int grey_ACB0BD = 0x7f0600ce;
        public static int grey_C7C7CC = 0x7f0600cf;
        public static int grey_D1D5E3 = 0x7f0600d0;
        public static int grey_DAE3EB = 0x7f0600d1;
        public static int grey_E1E9EF = 0x7f0600d2;
        public static int grey_E5E5E5 = 0x7f0600d3;
        public static int grey_E5E7ED = 0x7f0600d4;
        public static int grey_E9EBF3 = 0x7f0600d5;
        public static int grey_EBEBF5 = 0x7f0600d6;
        public static int grey_ECEDF1 = 0x7f0600d7;
        public static int grey_ECEEF1 = 0x7f0600d8;
        public static int grey_F0F0FC = 0x7f0600d9;
        public static int grey_F2F2F7 = 0x7f0600da;
        public static int grey_F5F6FA = 0x7f0600db;
        public static int grey_F7F7F9 = 0x7f0600dc;
        public static int grey_FAFAFB = 0x7f0600dd;
        public static int grey_FBFBFD = 0x7f0600de;
        public static int grey_f0f3fb = 0x7f0600df;
        public static int mtrl_textinput_default_box_stroke_color = 0x7f0602b6;
        public static int purple_200 = 0x7f0602c6;
        public static int purple_335756B3 = 0x7f0602c7;
        public static int purple_500 = 0x7f0602c8;
        public static int purple_5756B3 = 0x7f0602c9;
        public static int purple_700 = 0x7f0602ca;
        public static int purple_D7D5FE = 0x7f0602cb;
        public static int purple_F0F0FC = 0x7f0602cc;
        public static int red_DE063A = 0x7f0602ce;
        public static int red_EF8586 = 0x7f0602cf;
        public static int red_FA9E9F = 0x7f0602d0;
        public static int red_FEE7E7 = 0x7f0602d1;
        public static int status_bar_color = 0x7f0602d8;
        public static int teal_200 = 0x7f0602e3;
        public static int teal_700 = 0x7f0602e4;
        public static int white = 0x7f060306;
        public static int white_EFF8FF = 0x7f060307;
        public static int white_F2F2F7 = 0x7f060308;
        public static int yellow_D4AA3E = 0x7f060309;
        public static int yellow_F7DC98 = 0x7f06030a;
        public static int yellow_F8AC1C = 0x7f06030b;
        public static int yellow_FBD678 = 0x7f06030c;
        public static int yellow_FBDC8E = 0x7f06030d;
        public static int yellow_FDF1D2 = 0x7f06030e;
        public static int yellow_FFF9E9 = 0x7f06030f;

        private color() {}
    }

    public static final class dimen {
        public static int bottom_padding_for_class_and_day_picker = 0x7f070054;

        private dimen() {}
    }
}
