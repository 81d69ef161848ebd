/*
 * Fixed image URLs for the home and classify screens, base prefixes for building image and order
 * URLs, an HTML head and foot that wrap goods-detail content, and the service phone number.
 */
package com.quatadex.common;

public class UrlDefine {

    public static final String URL_HOME_IMG_DHLC = "http://www.shop.example/images/anzhuo/1.jpg";
    public static final String URL_HOME_IMG_LMSJ = "http://www.shop.example/images/anzhuo/2.jpg";
    public static final String URL_HOME_IMG_LPKC = "http://www.shop.example/images/anzhuo/3.jpg";
    public static final String URL_HOME_IMG_ZXSC = "http://www.shop.example/images/anzhuo/4.jpg";
    /**
     * From here to JJJF, each file name is icon_ followed by the constant's suffix in lowercase;
     * for example, GGFZ gives icon_ggfz.jpg.
     */
    public static final String URL_HOME_IMG_GGFZ = "http://www.shop.example/images/anzhuo/icon_ggfz.jpg";
    public static final String URL_HOME_IMG_CYCX = "http://www.shop.example/images/anzhuo/icon_cycx.jpg";
    public static final String URL_HOME_IMG_WJBC = "http://www.shop.example/images/anzhuo/icon_wjbc.jpg";
    public static final String URL_HOME_IMG_HWQC = "http://www.shop.example/images/anzhuo/icon_hwqc.jpg";
    public static final String URL_HOME_IMG_SMJD = "http://www.shop.example/images/anzhuo/icon_smjd.jpg";
    public static final String URL_HOME_IMG_PJXB = "http://www.shop.example/images/anzhuo/icon_pjxb.jpg";
    public static final String URL_HOME_IMG_BZCJ = "http://www.shop.example/images/anzhuo/icon_bzcj.jpg";
    public static final String URL_HOME_IMG_JJJF = "http://www.shop.example/images/anzhuo/icon_jjjf.jpg";
    public static final String URL_HOME_IMG_COMPUTER = "http://www.shop.example/images/201802/thumb_img/215_thumb_G_1517440429096.jpg";
    public static final String URL_HOME_IMG_CXLP = "http://www.shop.example/images/ban/cuxiaolipin.png";
    public static final String URL_HOME_IMG_JLLP = "http://www.shop.example/images/ban/jililipin.png";
    public static final String URL_HOME_IMG_HYLP = "http://www.shop.example/images/ban/huiyilipin.png";
    public static final String URL_HOME_IMG_LSHY = "http://www.shop.example/images/ban/lingshouye.png";
    public static final String URL_HOME_IMG_HLHY = "http://www.shop.example/images/ban/hulianwye.png";
    public static final String URL_HOME_IMG_QCHY = "http://www.shop.example/images/ban/qicheye.png";
    public static final String URL_HOME_IMG_JRLP = "http://www.shop.example/images/ban/jierilipin.png";

    public static final String URL_HOME_IMG_SRLP = "http://www.shop.example/images/ban/shengrilipin.png";
    public static final String URL_HOME_IMG_SWLP = "http://www.shop.example/images/ban/shangwulipin.png";

    /**
     * These also use the lowercase suffix, with LPTZ giving lptz. Unlike the home images, they end
     * without a file extension, so they name a path stem rather than a complete image file.
     */
    public static final String URL_CLASSIFY_IMG_LPTZ = "http://www.shop.example/images/201801/thumb_img/lptz";
    public static final String URL_CLASSIFY_IMG_GYLP = "http://www.shop.example/images/201801/thumb_img/gylp";
    public static final String URL_CLASSIFY_IMG_GGFZ = "http://www.shop.example/images/201801/thumb_img/ggfz";
    public static final String URL_CLASSIFY_IMG_CYCX = "http://www.shop.example/images/201801/thumb_img/cycx";
    public static final String URL_CLASSIFY_IMG_WJBC = "http://www.shop.example/images/201801/thumb_img/wjbc";
    public static final String URL_CLASSIFY_IMG_HWQC = "http://www.shop.example/images/201801/thumb_img/hwqc";
    public static final String URL_CLASSIFY_IMG_SMJD = "http://www.shop.example/images/201801/thumb_img/smjd";
    public static final String URL_CLASSIFY_IMG_YDJK = "http://www.shop.example/images/201801/thumb_img/ydjk";
    public static final String URL_CLASSIFY_IMG_PJXB = "http://www.shop.example/images/201801/thumb_img/pjxb";
    public static final String URL_CLASSIFY_IMG_BZCJ = "http://www.shop.example/images/201801/thumb_img/bzcj";
    public static final String URL_CLASSIFY_IMG_JJJF = "http://www.shop.example/images/201801/thumb_img/jjjf";


    /**
     * URL_IMG_HEAD and URL_IMG_CLASSFIY_HEAD end with a slash, but URL_IMG_BANNER_HEAD does not,
     * so what follows must supply it. For example, the head plus "images/a.jpg" and the banner
     * head plus "/a.jpg" both give the same images/a.jpg URL.
     */
    public static final String URL_IMG_HEAD = "http://www.shop.example/";
    public static final String URL_IMG_BANNER_HEAD = "http://www.shop.example/images";
    /**
     * This is only a scheme, so the appended text must bring the host as well as the path.
     */
    public static final String URL_IMG_ORDER_HEAD = "http://";
    public static final String URL_IMG_CLASSFIY_HEAD = "http://www.shop.example/images/";
    // 商品详情页面html格式，分头和尾，中间是page标签的内容，这样可以让图片展示的时候自适应屏幕的尺寸
    public static final String URL_GOODS_DETAIL_PAGE_HEAD = "<html><body><style type=\"text/css\"> img{ width: 100%; height: auto; margin: 0; padding: 0} </style>";
    public static final String URL_GOODS_DETAIL_PAGE_FOOT = "</body></html>";
    /**
     * The number is kept in display form, with dashes.
     */
    public static final String SERVICE_PHONE = "400-555-0100";
}
