package com.su.coal.mall.http;

public class ApiConfig {

    public static final int ADDGOODSCART = 23;//添加购物车
    public static final int ADDCONSULT = 57;//添加获取煤炭信息咨询
    public static final int ADDINCENTORYWARNINGLIST = 61;//添加库存预警
    public static final int DELETEINCENTORYWARNINGLIST = 62;//删除库存预警
    public static final int ADDEVALUATE = 92;//添加用户评价  （订单评价）

    public static final int ENTERPAGE = 96;//进入用户界面
    public static final int ENTERINFO = 97;//提交进驻信息
    public static final int GOODSCLASSIFY = 98;//商品分类
    public static final int SETADDANDSIGN1 = 99;//建立合同和签字

    public static final int DELETECOMPANYUSER = 100;//删除入驻人员
    public static final int AUDITCOMPANY = 101;   //审核入驻企业
    public static final int APPLYFORENTERBEFORE = 102;//判断是否申请入驻
    public static final int APPLYFORENTER = 103;//提交入驻信息
    public static final int PROTOCOLBYMERCHANTENTER = 104;//商家入驻协议
    public static final int USERENTERINFO = 105;//用户入驻信息
    public static final int SETENTERHEADPIC = 106;//设置入驻企业头像


    //立即咨询
    public static final int SPECIFLIST = 29;//需要等级、具体需求  （发布消息）
    public static final int WAITERINFOBYID = 90;//获取求购人信息   （发布消息）
    public static final int DESIREDLIST = 89;//获取求购列表   （发布消息）


    //   立即下拉
    public static final int INFORMATIONLISTHOT = 13;//返回推荐信息列表
    public static final int INFORMATIONLIST = 12;//返回信息列表
    public static final int RECOMMENDGOODSLIST = 11;//返回推荐商品列表
    public static final int ATTENDANTADDRESSLIST =10;//驻场物流公司地址
    public static final int HOMEINFO =9;  //返回首页内容


    public static final int LOGISTICSDETIALS = 86;//返回物流详情
    public static final int SHIPMENTINFOLIST =87;//返回发货订单列表
    public static final int PROINFOLIST = 88;//返回发货列表
    public static final int LOOKCONTRACTLISTDETIALS = 72;//查看合同详情
    public static final int WECHATSHARE = 82;  //微信分享
    public static final int CONTACTUS = 94;//联系我们
    public static final int HIGHWAYSWITCH = 93;//高速开关
    public static final int LOGISTICSTAB = 85;//物流接口TAB
    public static final int LOGISTICS =15;//物流接口


    // 猜你喜欢---推荐-物流-求购-询价
    public static final int INFORMATIONINFOLIST =14;//返回信息详情
    public static final int SHIPMENTINFODETIALS =77;//细分发货订单
    public static final int SHIPMENTINFO =76;//物流发货信息
    public static final int COLLECTIONCOCALLIST = 75;//返回收藏数据
    public static final int SINGACONTRACT = 73; //签订合同
    public static final int SHOPPINGCOLLECTION = 70;//首页产品与在线物流   （推荐热门）


    //合同
    public static final int SETTLEMENTMANAGMENT = 83;//提交结算方式后结算
    public static final int SINGACONTRACTSETTLEMENTMANAGMENT = 84; //第三步--重新提交结算
    public static final int ADDUSECOAL = 95;//使用煤质信息---提交
    public static final int CONTRACTLIST = 71;
    public static final int SETISCOMPANYONE = 81;//调用接口时，是否是本公司第一个签署人
    public static final int SETADDANDSIGN = 80;//建立合同和签字
    public static final int PERSONVERIFY = 79;
    public static final int SUBMINTACNTRACT = 74;//提交合同   签订合同-下一步




    //采购
    public static final int SEARCHCITYLIST = 78;//查询买家所在地区




    //供应
    public static final int ATTENDANTINFOLIST =20;//驻场物流公司信息
    public static final int SEARCH = 21;//搜索供货商
    public static final int MERCHANTENTERLIST = 22;//企业入驻供应商列表

    //实时煤价
    public static final int GETMEIKUANGLIST = 107;//获取煤矿信息
    public static final int GOODCARTLIST = 33;//获取用户购物车
    public static final int SHOPPINGCARTTOCHECK = 34;//购物车结算
    public static final int CHANGESHOPPINGNUM = 35;//修改购物车数量
    public static final int DELETESHOPPING = 36;//删除购物车
    public static final int GETUSERINFO =37;//获取用户信息
    public static final int SETHEADPIC = 38;//设置用户头像
    public static final int SETUSERNICKNAME = 39;//设置用户昵称

    public static final int GETCOMPANYINFO = 40;//获取公司信息
    public static final int GETSERVICEPHONE = 41;//获取客服电话


    public static final int JOINCOMPANY = 42;//商家或者个人加入企业
    public static final int SUBMITCOMPANYIDENTITYAUTH = 43;//商家入住提供身份信息认证
    public static final int NEWADDRESS =44;//添加收货信息
    public static final int GETADDRESSINFO = 45;//获取收货信息
    public static final int GETADDRESSLIST = 46;//获取收货信息列表
    public static final int DELETEADDRESS = 47;//删除收货信息
    public static final int CHANGEADDRESS = 48;//修改收货信息
    public static final int SETADDRESSDEFAULT = 49;//设置默认地址
    public static final int MYORDERLIST = 50;//我的订单列表
    public static final int MYORDERDETIALS = 51;//订单详情列表
    public static final int MYORDERREPORT = 58;//订单报告
    public static final int GETMESSAGELST = 52;//获取历史消息
    public static final int GETMESSAGEDETIALS = 53;//获取详细消息
    public static final int CHANGEPWD = 54;//获取修改登录密码所需参数
    public static final int GETCHANGPWDCODE = 55;//获取修改登录密码所需验证码
    public static final int GETPREPAYMENTRECORD = 56;//获取预付款记录
    public static final int GETCOALONSULTINGLIST = 59;//获取煤炭资讯列表
    public static final int INCENTORYWARNINGLIST = 60;//获取库存预警列表
    public static final int INCENTORYWARNINGUSERDLIST = 63;//获取库存预警列表使用情况

    public static final int DISCOVERLIST = 65;//发现列表
    public static final int UPDATEAPP = 66;//APP版本更新
    public static final int GETMESSAGEREDPOINT = 64;//获取是否有未读消息
    public static final int CLOSEACCOUNT = 67;//注销账号
    public static final int GETPROURL = 68;//获取地址
    public static final int REALNAMEAUTHENTION = 69;//实名认证



    public static final int EVALUATELIST = 91;//获取用户的评价列表
    public static  final int LOGING = 1; //登陆
    public static  final int REGISTER = 2; //准备注册
    public static  final int FORGETPWD = 3; //忘记密码
    public static  final int VERIFICATIONCODE = 4; //准备注册时 验证码检验
    public static  final int VERIFICATIONCODEFORGETPWD = 5; //忘记密码时 验证码检验
    public static  final int USERAGREEMENT = 6; //用户协议
    public static  final int PRIVACYAGREEMENT = 7; //隐私协议
    public static  final int LOGINDIALOG = 8; //登陆
    public  static  final  int COALTYPE = 24; //煤种
    public  static  final  int MERCHANTENTER = 16; //商家入住（企业认证）
    public  static  final  int NOTICEINFO = 17; //首页条目详情
    public  static  final  int NOICELST = 18;  //首页通知列表
    public  static  final  int INTHEINSTRUCTIONS = 19;  //注意事项
    public  static  final  int GOODSINFO =26;  //商品详情
    public  static  final  int GETDEFAULTADDRESS = 25; //获取默认地址
    public  static  final  int GOODSCLASSFITY = 27; //商品分类
    public  static  final  int STORAGELIST = 30; //附近仓库
    public  static  final  int SUBMITORDERS = 28; //提交订单
    public  static  final  int STROAGEINFOLIST = 32; //具体仓库
    public  static  final  int STORAGEINFO = 31; //仓库详情


    public static final int GETCOMCONTRACTINFO = 120;//获取合同信息
    public static final int EDITCOMCONTRACTINFO = 121; //修改合同信息
    public static final int GETENTERCONTRACTINFOLIST = 122;//查看入驻合同
    public static final int MERCHANTDESIREDLIST = 123;//获取商家求购信息
    public static final int ENTEREXTSIGN = 124;//品牌提货--签署第二步
    public static final int MERCHANTLOGISTICSDETIALS = 125;//获取企业物流详细信息
    public static final int ENTEREXTSIGNSTATEM = 126;//签署提货结算方式
    public static final int GETENTERPROINFOLIST = 108;//入驻企业产品列表
    public static final int GETENTERSHIPMENTINFODETAIL = 109;//获取商家发货单详
    public static final int GETSTATEMENTLIST = 110;//获取结算信息





}
