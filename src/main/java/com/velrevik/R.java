package com.velrevik;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040002;
        public static final int fadeout=0x7f040003;
        public static final int left_to_right=0x7f040004;
        public static final int right_to_left=0x7f040005;
        public static final int slide_down_out=0x7f040006;
        public static final int slide_up_in=0x7f040007;
        public static final int zoom_exit=0x7f04000c;
        public static final int zoom_in=0x7f04000d;
        public static final int zoom_out=0x7f04000e;
    }
    public static final class array {
        public static final int moreapps_effect=0x7f090000;
    }
    public static final class attr {
        public static final int background_enable=0x7f010004;
        public static final int effect=0x7f010006;
        public static final int fadeEnabled=0x7f010001;
        public static final int max_velocity=0x7f01000a;
        public static final int only_animate_fling=0x7f010008;
        public static final int only_animate_new_items=0x7f010007;
        public static final int outlineColor=0x7f010003;
        public static final int outlineEnabled=0x7f010002;
        public static final int simulate_grid_with_list=0x7f010009;
        public static final int style=0x7f010000;
        public static final int title_enable=0x7f010005;
    }
    public static final class color {
        public static final int btn_press_color=0x7f060004;
        public static final int btn_unpress_color=0x7f060005;
        public static final int dialog_bg=0x7f060003;
        public static final int divider_color=0x7f060001;
        public static final int holo_blue=0x7f060006;
        public static final int msg_color=0x7f060002;
        public static final int text_color=0x7f060000;
    }
    public static final class dimen {
        public static final int dialog_padding=0x7f070000;
    }
    public static final class drawable {
        public static final int bg_edttext=0x7f020007;
        public static final int ic_launcher=0x7f020046;
        public static final int line=0x7f020054;
        public static final int listbackground=0x7f020055;
        public static final int logo_sm=0x7f020056;
        public static final int playstore=0x7f020069;
        public static final int support_box=0x7f020088;
        public static final int transparent1=0x7f020099;
    }
    public static final class id {
        public static final int accordion=0x7f0c0002;
        public static final int velrevik_img_company_logo=0x7f0c007f;
        public static final int velrevik_viewpager=0x7f0c0080;
        public static final int bottom=0x7f0c0081;
        public static final int cubein=0x7f0c0003;
        public static final int cubeout=0x7f0c0004;
        public static final int fliphorizontal=0x7f0c0005;
        public static final int flipvertical=0x7f0c0006;
        public static final int imageView=0x7f0c00dd;
        public static final int imgAppLogo=0x7f0c00da;
        public static final int logo=0x7f0c00dc;
        public static final int moreAppsView=0x7f0c0083;
        public static final int pb_velrevik=0x7f0c0082;
        public static final int rotatedown=0x7f0c0007;
        public static final int rotateup=0x7f0c0008;
        public static final int stack=0x7f0c0009;
        public static final int standard=0x7f0c000a;
        public static final int tablet=0x7f0c000b;
        public static final int txtAppName=0x7f0c00db;
        public static final int txtHeader=0x7f0c007e;
        public static final int zoomin=0x7f0c000c;
        public static final int zoomout=0x7f0c000d;
        public static final int container=0x7f0c0040;
        public static final int slide_in=0x7f0c000e;
    }
    public static final class layout {
        public static final int layout_moreapps=0x7f03000d;
        public static final int layout_moreapps_coverflow=0x7f03000e;
        public static final int layout_moreapps_grid=0x7f03000f;
        public static final int layout_moreapps_list=0x7f030010;
        public static final int listitem_moreapp2=0x7f03001e;
        public static final int listitem_moreapp3=0x7f03001f;
        public static final int listitem_moreapps1=0x7f030020;
    }
    public static final class raw {
        public static final int arialmt=0x7f050000;
        public static final int cour_0=0x7f050001;
        public static final int helvetica_normal=0x7f050002;
        public static final int trebuchetms=0x7f050003;
        public static final int verdana_0=0x7f050004;
    }
    public static final class string {
        public static final int actionsettings=0x7f080000;
        public static final int api_key=0x7f080009;
        public static final int base=0x7f080001;
        public static final int internet_not_available=0x7f080004;
        public static final int loading=0x7f080005;
        public static final int more_apps=0x7f080002;
        public static final int more_apps_analytics=0x7f080003;
        public static final int os_version_analytics=0x7f080006;
        public static final int save_analytics=0x7f080008;
        public static final int save_more_apps_analytics=0x7f080007;
        public static final int standard=0x7f08000b;
        public static final int test_mode=0x7f08000a;
    }
    public static final class styleable {
        public static final int[] VelreVikViewPager={ R.attr.style, R.attr.fadeEnabled, R.attr.outlineEnabled, R.attr.outlineColor};
        public static final int VelreVikViewPager_fadeEnabled=1;
        public static final int VelreVikViewPager_outlineColor=3;
        public static final int VelreVikViewPager_outlineEnabled=2;
        public static final int VelreVikViewPager_style=0;
        public static final int[] Velrevik={ R.attr.background_enable, R.attr.title_enable};
        public static final int Velrevik_background_enable=0;
        public static final int Velrevik_title_enable=1;
        public static final int[] MoreAppListView={ R.attr.effect, R.attr.only_animate_new_items, R.attr.only_animate_fling, R.attr.simulate_grid_with_list, R.attr.max_velocity};
        public static final int MoreAppListView_effect=0;
        public static final int MoreAppListView_max_velocity=4;
        public static final int MoreAppListView_only_animate_fling=2;
        public static final int MoreAppListView_only_animate_new_items=1;
        public static final int MoreAppListView_simulate_grid_with_list=3;
    }
}
