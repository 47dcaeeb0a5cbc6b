/*
 * Shared string keys and default values for passing data between screens and for stored flags. The
 * fields above SUBSCRIPTION_LEFT_BTN_SHOW are static but not final, so they are not compile-time
 * constants and hold whatever value was last assigned. The fields from SUBSCRIPTION_LEFT_BTN_SHOW
 * onward are final. B_USER_KEY and C_USER_KEY hold Chinese text instead of echoing their own
 * names.
 */
package com.zalnonex.xxb.wxjy.utils;

/**
 * Describe：全局传值时使用的KEY
 **/
public class GlobalStaticConstant {

    /**
     * 登录Key
     **/
    public static String IS_LOGIN_FLAG_KEY = "IS_LOGIN_FLAG_KEY";

    /**
     * B端用户
     **/
    public static String B_USER_KEY = "B端用户";

    /**
     * C端用户
     **/
    public static String C_USER_KEY = "C端用户";

    /**
     * 默认城市
     **/
    public static String DEFAULT_CITY_LOCATION = "余杭区";
    /**
     * Pairs with DEFAULT_CITY_LOCATION as a default code value, not a lookup key.
     */
    public static String DEFAULT_CITY_LOCATION_CODE = "330110";

    /**
     * 选择的商品日期传值时使用的KEY
     **/
    public static String COMMODITY_SEND_PRODUCT_ID_KEY = "COMMODITY_SEND_PRODUCT_ID_KEY";

    /**
     * Goes with COMMODITY_SEND_PRODUCT_ID_KEY to carry the product's type in the same handoff.
     */
    public static String COMMODITY_SEND_PRODUCT_TYPE_KEY = "COMMODITY_SEND_PRODUCT_TYPE_KEY";
    /**
     * 点击发送按钮时,对当前页面要执行的对应操作
     **/
    public static String COMMODITY_SEND_FLAG_KEY = "COMMODITY_SEND_FLAG_KEY";

    /**
     * 生成订单时使用
     **/
    public static String PRODUCT_ORDER_OBJECT = "PRODUCT_ORDER_OBJECT";

    /**
     * Carries a product title alongside PRODUCT_ORDER_OBJECT.
     */
    public static String PRODUCT_TITLE_STR = "PRODUCT_TITLE_STR";

    /**
     * 不同的头【TabLayout需要用到】对应存储key
     **/
    public static String TEAM_NAME_STR = "TEAM_NAME_STR";
    /**
     * 电话
     **/
    public static String TEAM_PHONE_STR = "TEAM_PHONE_STR";

    /**
     * Team id key, used with the team name and phone keys above.
     */
    public static String TEAM_ID_KEY = "TEAM_ID_KEY";

    /**
     * Key for a team edit value, next to the team id.
     */
    public static String TEAM_EDIT_KEY = "TEAM_EDIT_KEY";

    /**
     * Key for handing client data between screens.
     */
    public static String CLIENT_DATA_KEY = "CLIENT_DATA_KEY";

    /**
     * 【工地】
     **/
    public static String CONSTRUCTION_ID_KEY = "CONSTRUCTION_ID_KEY";

    /**
     * 【快捷入口】入口对应id
     **/
    public static String FOUNT_CONTENT_ID_KEY = "FOUNT_CONTENT_ID_KEY";

    /**
     * 【快捷入口】我的--分享内容--我赞过和我读过存储key
     **/
    public static String FOUNT_CONTENT_SURE_FLAG_KEY = "FOUNT_CONTENT_SURE_FLAG_KEY";

    /**
     * 【快捷入口】赞/次数
     **/
    public static String FOUNT_CONTENT_SURE_COUNT_KEY = "FOUNT_CONTENT_SURE_COUNT";

    /**
     * 【快捷入口】入口对应web地址
     **/
    public static String FOUNT_CONTENT_URL_KEY = "FOUNT_CONTENT_URL_KEY";

    /**
     * 【快捷入口】入口对应标题名称
     **/
    public static String FOUNT_CONTENT_TITLE_KEY = "FOUNT_CONTENT_TITLE_KEY";

    /**
     * 【快捷入口】入口前一个页面需要刷新吗?
     **/
    public static String FOUNT_CONTENT_REFRESH_FLAG_KEY = "FOUNT_CONTENT_REFRESH_FLAG_KEY";

    /**
     * 登录页需要根据此KEY对应的值赋值一些特殊的值
     **/
    public static String RE_LOGIN_KEY = "RE_LOGIN_KEY";

    /**
     *
     * 停车订单中
     */
    public static String LIVING_ORDER_ID = "LIVING_ORDER_ID";

    /**
     * Title and jump keys that go with LIVING_ORDER_ID.
     */
    public static String LIVING_ORDER_TITLE = "LIVING_ORDER_TITLE";
    public static String LIVING_ORDER_JUMP = "LIVING_ORDER_JUMP";
    /**
     * Key for an address chosen from a search.
     */
    public static String SEARCH_CHOOSE_ADDRESS_KEY = "SEARCH_CHOOSE_ADDRESS_KEY";

    /**
     * 控制链接那个页面
     */
    public static String LINK_WEB_TYPE_KEY = "LINK_WEB_TYPE_KEY";

    /**
     * 预约维修服务单Key
     **/
    public static final String SUBSCRIPTION_LEFT_BTN_SHOW = "SUBSCRIPTION_LEFT_BTN_SHOW";
    /**
     * TITLE and HTML_URL carry a page title and a web address together.
     */
    public static final String TITLE = "TITLE";
    public static final String HTML_URL = "HTML_URL";
    /**
     * 商品列表中Present传质量保证金与租赁金到详情时使用到的KEY
     **/
    public static final String PRODUCT_DETAILS_DEALER_ID = "PRODUCT_DETAILS_DEALER_ID";
    /**
     * Goes with PRODUCT_DETAILS_DEALER_ID when opening product details.
     */
    public static final String PRODUCT_DETAILS_ID = "PRODUCT_DETAILS_ID";
    /**
     * Unlike the other keys, its value is in mixed case and matches the field name exactly.
     */
    public static final String StatusBarHeight = "StatusBarHeight";
}
