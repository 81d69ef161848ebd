/*
 * Holds fixed mall endpoints, image URL prefixes and full image URLs for category, home-icon and
 * banner pictures, HTTP content-type strings, and HTML fragments for goods descriptions. All of
 * these are static final strings that callers read directly. The one method, getHtmldata, keeps no
 * state: it wraps a caller's HTML fragment between its own head and foot to form a complete page.
 * It is independent of the goods-detail head and foot constants, which callers join themselves.
 */
package com.quatadex.baseUtils.common;

/**
 * 商城地址、图片地址及请求类型定义
 */

public class ALIDDMUrlDefine {
    /**
     * The XML content type stands apart from the other request content types further down, but it
     * is used the same way, as a plain header value.
     */
    public static final String URL_ALIDD_XML = "text/xml";

    /*
     * 商城通用域名
     */
    public static final String URL_QUATADEX = "https://www.mall.example/api/";// 正式域名

    /*
     * 福田域名
     */
    public static final String URL_QUATADEX_FUKUTA = "https://integral.mall.example/";// 正式域名

    /*
     * 用户协议
     */
    public static final String URL_QUATADEX_USER = "https://www.mall.example/mobile/user.php?act=agreement";// 正式域名

    /*
     * 商品分类图片URL
     */
    public static final String URL_CLASSIFY_IMG_PJXB = "http://www.mall.example/images/201801/thumb_img/pjxb"; // 品牌企业直供,品牌专区
    /**
     * Like the entry above, each category image value stops at a bare name fragment with no file
     * extension or trailing slash, unlike the home icons below, so none of them names a complete
     * image file on its own. They also use plain http while the image heads further down use
     * https.
     */
    public static final String URL_CLASSIFY_IMG_LPTZ = "http://www.mall.example/images/201801/thumb_img/lptz"; // 礼品通讯
    public static final String URL_CLASSIFY_IMG_CYCX = "http://www.mall.example/images/201801/thumb_img/cycx"; // 成员车系
    public static final String URL_CLASSIFY_IMG_BZCJ = "http://www.mall.example/images/201801/thumb_img/bzcj"; // 包装彩箱
    public static final String URL_CLASSIFY_IMG_SMJD = "http://www.mall.example/images/201801/thumb_img/smjd"; // 食品酒饮
    public static final String URL_CLASSIFY_IMG_YDJK = "http://www.mall.example/images/201801/thumb_img/ydjk"; // 运动健康
    public static final String URL_CLASSIFY_IMG_HWQC = "http://www.mall.example/images/201801/thumb_img/hwqc"; // 汽车用品
    public static final String URL_CLASSIFY_IMG_GGFZ = "http://www.mall.example/images/201801/thumb_img/ggfz"; // 个性定制
    public static final String URL_CLASSIFY_IMG_JJJF = "http://www.mall.example/images/201801/thumb_img/jjjf"; // 君诺君康
    public static final String URL_CLASSIFY_IMG_WJBC = "http://www.mall.example/images/201801/thumb_img/wjbc"; // 杯壶厨具
    public static final String URL_CLASSIFY_IMG_GYLP = "http://www.mall.example/images/201801/thumb_img/gylp"; // 功夫小盒
    /*
     * 主页商品分类URL
     */
    public static final String URL_HOME_IMG_BZCJ = "http://www.mall.example/images/anzhuo/icon_bzcj.jpg"; // 包装彩箱
    /**
     * Unlike the category entries, these home icon URLs are complete .jpg addresses that can be
     * loaded as they stand.
     */
    public static final String URL_HOME_IMG_CYCX = "http://www.mall.example/images/anzhuo/icon_cycx.jpg"; // 成员车系
    public static final String URL_HOME_IMG_GGFZ = "http://www.mall.example/images/anzhuo/icon_ggfz.jpg"; // 个性定制
    public static final String URL_HOME_IMG_HWQC = "http://www.mall.example/images/anzhuo/icon_hwqc.jpg"; // 汽车用品
    public static final String URL_HOME_IMG_JJJF = "http://www.mall.example/images/anzhuo/icon_jjjf.jpg"; // 君诺君康
    public static final String URL_HOME_IMG_PJXB = "http://www.mall.example/images/anzhuo/icon_pjxb.jpg"; // 品牌企业直供,品牌专区
    public static final String URL_HOME_IMG_SMJD = "http://www.mall.example/images/anzhuo/icon_smjd.jpg"; // 食品酒饮
    public static final String URL_HOME_IMG_WJBC = "http://www.mall.example/images/anzhuo/icon_wjbc.jpg"; // 杯壶厨具
    /**
     * These four home images are named only by number, so the comment beside each is the only link
     * between a file and the tile it fills.
     */
    public static final String URL_HOME_IMG_DHLC = "http://www.mall.example/images/anzhuo/1.jpg";  // 导航轮播
    public static final String URL_HOME_IMG_LMSJ = "http://www.mall.example/images/anzhuo/2.jpg";  // 领面数据
    public static final String URL_HOME_IMG_LPKC = "http://www.mall.example/images/anzhuo/3.jpg";  // 礼品库存
    public static final String URL_HOME_IMG_ZXSC = "http://www.mall.example/images/anzhuo/4.jpg";  // 在线商城


    /*
     * 图片地址头部
     */
    public static final String URL_IMG_HEAD = "https://www.mall.example/";
    /**
     * The trailing slash differs between the heads: URL_IMG_HEAD and this one end in "/", but
     * URL_IMG_BANNER_HEAD on the next line does not.
     */
    public static final String URL_IMG_CLASSFIY_HEAD = "https://www.mall.example/images/";
    /**
     * With no trailing slash, a path joined to this head must bring its own leading slash, e.g.
     * URL_IMG_BANNER_HEAD + "/ban/x.png" gives ".../images/ban/x.png".
     */
    public static final String URL_IMG_BANNER_HEAD = "https://www.mall.example/images";


    /*
     * 主页Banner分类URL
     */
    public static final String URL_HOME_IMG_SWLP = "http://www.mall.example/images/ban/shangwulipin.png"; // 商务礼品
    /**
     * The banner images are complete .png URLs under the same ban folder, served over http.
     */
    public static final String URL_HOME_IMG_LSHY = "http://www.mall.example/images/ban/lingshouye.png"; // 领寿礼品
    public static final String URL_HOME_IMG_SRLP = "http://www.mall.example/images/ban/shengrilipin.png"; // 生日礼品
    public static final String URL_HOME_IMG_JRLP = "http://www.mall.example/images/ban/jierilipin.png"; // 节日礼品
    public static final String URL_HOME_IMG_HLHY = "http://www.mall.example/images/ban/hulianwye.png"; // 互联网+
    public static final String URL_HOME_IMG_QCHY = "http://www.mall.example/images/ban/qicheye.png"; // 汽车用品
    public static final String URL_HOME_IMG_HYLP = "http://www.mall.example/images/ban/huiyilipin.png"; // 会议礼品
    public static final String URL_HOME_IMG_CXLP = "http://www.mall.example/images/ban/cuxiaolipin.png"; // 促销礼品
    public static final String URL_HOME_IMG_JLLP = "http://www.mall.example/images/ban/jililipin.png"; // 激励礼品
    /**
     * Unlike the other banner entries, this one points into a dated thumb_img folder and is a .jpg
     * file.
     */
    public static final String URL_HOME_IMG_COMPUTER = "http://www.mall.example/images/201802/thumb_img/215_thumb_G_1517440429096.jpg"; // 商务办公


    /*
     * 通用请求类型
     */
    public static final String URL_ALIDD_PARM = "application/x-www-form-urlencoded";
    /**
     * Request body content types: form-encoded, plain text, JSON and multipart. The XML type near
     * the top belongs with them.
     */
    public static final String URL_ALIDD_TEXT = "text/plain";
    public static final String URL_ALIDD_JSON = "application/json";
    public static final String URL_ALIDD_Multipart = "multipart/form-data";


    /*
     * 商品描述编辑器 html 处理
     */
    public static final String URL_GOODS_DETAIL_PAGE_HEAD =
            "<!DOCTYPE html><html><body><style type=\"text/css\">*{margin:0;padding:0;} img,p{width: 100%; height: auto; margin: 0!important; padding: 0 !important; font-size: 0;} </style>";

    /**
     * Closes the page that URL_GOODS_DETAIL_PAGE_HEAD opens, so a goods description is shown as
     * HEAD + description + FOOT. The head's style forces img and p to full width with auto height
     * and no margin or padding, so editor content fills the view width.
     */
    public static final String URL_GOODS_DETAIL_PAGE_FOOT = "</body></html>";


    public static final String URL_IMG_ORDER_HEAD = "https://";


    public static final String SERVICE_PHONE = "010-55550123";

    // 将内容包装成完整的 html 页面
    public static String getHtmldata(String body_huf) {
        // This second template is separate from the goods-detail head: it declares a UTF-8 charset
        // and styles p and img to 100% width with zero margin and padding, but carries no DOCTYPE.
        String head_html = "<html>\n" +
                "    <head>\n" +
                "        <meta charset=\"utf-8\"   />\n" +
                "\n" +
                "      <style>\n" +
                "                \n" +
                "       \n" +
                "      p,img{width:100%;margin:0;padding:0}\n" +
                "      </style>\n" +
                "\n" +
                "    </head>\n" +
                "    <body>\n" +
                "        \n" +
                "          \n" +
                "\n";
        String foot_html = "        \n" +
                "    </body>\n" +
                "</html>";
        // Joins head, body and foot in that order and inserts the body unchanged, with no
        // escaping. Passing "<p>hi</p>" gives a page whose body holds that paragraph. A null body
        // is appended by StringBuffer as the text "null".
        StringBuffer html_sstr = new StringBuffer();
        html_sstr.append(head_html);
        html_sstr.append(body_huf);
        html_sstr.append(foot_html);
        return html_sstr.toString();

    }

}
