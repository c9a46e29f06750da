package com.alvebex.gokuldham;

public final class R {
    public static final class anim {
        public static final int appear=0x7f040000;
        public static final int disappear=0x7f040001;
        public static final int flag=0x7f040002;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int aarti=0x7f020000;
        public static final int background1=0x7f020001;
        public static final int bhog=0x7f020002;
        public static final int button=0x7f020003;
        public static final int gopinathji=0x7f020004;
        public static final int gusaiji=0x7f020005;
        public static final int gwal=0x7f020006;
        public static final int ic_action_search=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int logo=0x7f020009;
        public static final int mahaprabhuji=0x7f02000a;
        public static final int mangla=0x7f02000b;
        public static final int menucontactipad=0x7f02000c;
        public static final int menudarshanipad=0x7f02000d;
        public static final int menudarshantimeipad=0x7f02000e;
        public static final int menueventsipad=0x7f02000f;
        public static final int menupushtimargipad=0x7f020010;
        public static final int off=0x7f020011;
        public static final int on=0x7f020012;
        public static final int rajbhog=0x7f020013;
        public static final int shayan=0x7f020014;
        public static final int shreeji=0x7f020015;
        public static final int shreeji1=0x7f020016;
        public static final int shringar=0x7f020017;
        public static final int splashscreen=0x7f020018;
        public static final int uthapan=0x7f020019;
        public static final int yamunaji=0x7f02001a;
    }
    public static final class id {
        public static final int btnfuture=0x7f090021;
        public static final int btnpast=0x7f090020;
        public static final int flaganim=0x7f09003d;
        public static final int imageView1=0x7f090023;
        public static final int imageView2=0x7f09002b;
        public static final int imageView3=0x7f09002c;
        public static final int imageView4=0x7f09002d;
        public static final int imageView5=0x7f09002e;
        public static final int imageView6=0x7f09002a;
        public static final int listView1=0x7f090022;
        public static final int menu_settings=0x7f09003e;
        public static final int tableRow1=0x7f090001;
        public static final int tableRow10=0x7f09000f;
        public static final int tableRow11=0x7f090011;
        public static final int tableRow12=0x7f090013;
        public static final int tableRow13=0x7f090014;
        public static final int tableRow2=0x7f090003;
        public static final int tableRow3=0x7f090004;
        public static final int tableRow4=0x7f090006;
        public static final int tableRow5=0x7f090007;
        public static final int tableRow6=0x7f090009;
        public static final int tableRow7=0x7f09000a;
        public static final int tableRow8=0x7f09000c;
        public static final int tableRow9=0x7f09000e;
        public static final int textView1=0x7f090000;
        public static final int textView10=0x7f090038;
        public static final int textView11=0x7f09003a;
        public static final int textView12=0x7f09003b;
        public static final int textView13=0x7f09003c;
        public static final int textView2=0x7f090016;
        public static final int textView3=0x7f090017;
        public static final int textView4=0x7f090019;
        public static final int textView5=0x7f09001b;
        public static final int textView6=0x7f09001d;
        public static final int textView7=0x7f09000b;
        public static final int textView8=0x7f090034;
        public static final int textView9=0x7f090036;
        public static final int txt10=0x7f090010;
        public static final int txtaartiweekday=0x7f09001a;
        public static final int txtaartiweekend=0x7f09001e;
        public static final int txtacharya=0x7f090028;
        public static final int txtaddress=0x7f090005;
        public static final int txtdarshanweekday=0x7f090018;
        public static final int txtdarshanweekend=0x7f09001c;
        public static final int txtdate=0x7f090031;
        public static final int txtdesc=0x7f090030;
        public static final int txteducation=0x7f090027;
        public static final int txtemailclass=0x7f09000d;
        public static final int txtemailhaveli=0x7f090015;
        public static final int txtemailyouth=0x7f090012;
        public static final int txtfamily=0x7f090025;
        public static final int txtgopinathji=0x7f090039;
        public static final int txtgusaiji=0x7f090035;
        public static final int txthistory=0x7f090026;
        public static final int txtlifesketch=0x7f090024;
        public static final int txtlocation=0x7f09001f;
        public static final int txtmahaprabhu=0x7f090033;
        public static final int txtphone=0x7f090008;
        public static final int txttime=0x7f090032;
        public static final int txttitle=0x7f09002f;
        public static final int txtwebsite=0x7f090002;
        public static final int txtyamunaji=0x7f090037;
        public static final int webView1=0x7f090029;
    }
    public static final class layout {
        public static final int contact_us=0x7f030000;
        public static final int darshan=0x7f030001;
        public static final int events=0x7f030002;
        public static final int gusaiji=0x7f030003;
        public static final int home=0x7f030004;
        public static final int mahaprabhuji=0x7f030005;
        public static final int mahaprabhuji_detail=0x7f030006;
        public static final int main=0x7f030007;
        public static final int past_events=0x7f030008;
        public static final int pushtimarg=0x7f030009;
        public static final int splash_screen=0x7f03000a;
        public static final int website=0x7f03000b;
    }
    public static final class menu {
        public static final int activity_main=0x7f080000;
        public static final int splash_screen=0x7f080001;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
        public static final int menu_settings=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int DialogAnimation=0x7f070002;
    }
}
