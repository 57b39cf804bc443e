/*
 * Maps an integer request code to one call on the network service and hands that call to
 * NetManager together with the caller's view callback. The caller passes a Context, an
 * ICommonView, the code and an Object array of arguments; a switch picks the service method for
 * that code and casts the array slots it needs. Every branch asks NetManager for a service built
 * with NetConfig.BASE_URL2 and passes the same callback and code, unchanged, to manager.method.
 * Codes with no case do nothing, and the array layout each code expects is fixed only by the casts
 * in its branch.
 */
package com.su.coal.mall.model;

import android.content.Context;

import com.su.coal.mall.http.NetConfig;
import com.su.coal.mall.http.NetManager;
import com.su.coal.mall.interfaces.ICommonModel;
import com.su.coal.mall.interfaces.ICommonView;

import okhttp3.RequestBody;

/**
 * Holds no fields, so each getData call depends only on its arguments and on what NetManager
 * returns for the given Context.
 */
public class HomeModel implements ICommonModel {


    /**
     * Preconditions come from the chosen branch: obj must have at least as many slots as the
     * highest index that branch reads, and each slot read must hold the cast type or null. A short
     * array throws ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and a
     * null obj throws NullPointerException in any branch that reads it. Branches that read no slot
     * accept a null or empty obj. Slots beyond the highest index read are ignored.
     */
    @Override
    public void getData(Context context, ICommonView callBack, int model, Object[] obj) {

        // Fetched before the switch, so it is obtained even when model matches no case and nothing
        // is sent.
        NetManager manager = NetManager.getNetManager(context);

        // Codes 7, 82, 111 to 119 and anything above 126 or below 1 have no case. They reach
        // default and return without a request or a call on callBack from this method.
        switch (model) {
            /**登陆*/
            case 1:
                // Body-only branches, such as this one and codes 2, 3, 16, 23, 28 and others, read
                // just obj[0] and need it to be a RequestBody; a JSON string or map in that slot
                // throws ClassCastException here, before any request.
                RequestBody login = (RequestBody) obj[0];
                // Java evaluates manager.getNetService(NetConfig.BASE_URL2) first, then the
                // argument casts, then the service method, then manager.method. So if a cast in a
                // branch fails, the service has already been fetched but neither the service
                // method nor manager.method runs.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getLoginData(login), callBack, model);
                break;
            /**注册*/
            case 2:
                RequestBody register = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setRegister(register), callBack, model);
                break;
            /**忘记密码*/
            case 3:
                RequestBody forgetPW = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).forGetPwd(forgetPW), callBack, model);
                break;
            /**获取验证码-注册*/
            case 4:
                // obj[0] must be a String or null. Passing a Long or Integer, for example, throws
                // ClassCastException rather than being converted.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getRegisterCode((String) obj[0]), callBack, model);
                break;
            /**获取验证码-忘记密码*/
            case 5:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).forGetPwdCode((String) obj[0]), callBack, model);
                break;
            /**免责声明和隐私协议*/
            case 6:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getProtocol((String) obj[0]), callBack, model);
                break;
            /**APP首页弹窗图*/
            case 8:
                // No slot is read, so obj may be null or empty for this code and for the other
                // parameterless ones such as 9, 10, 15 and 18.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getAppDialog(), callBack, model);
                break;
            /**获取APP首页*/
            case 9:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getHomeInfo(), callBack, model);
                break;
            /**服务商地址列表*/
            case 10:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getAttendantAddress(), callBack, model);
                break;
            /**推荐商品列表*/
            case 11:
                // Expects an Integer in slot 0 and a String in slot 1. For example obj = {1,
                // "abc"} autoboxes 1 to Integer and passes both values on; swapping the two slots
                // throws ClassCastException on the first cast.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getRecommendGoods((Integer) obj[0],(String) obj[1]), callBack, model);
                break;
            /**咨询管理信息检索列表*/
            case 12:
            /**公告列表*/
            case 13:
                // Codes 12 and 13 reach this same line because case 12 has no break, so both send
                // the same request with the same three arguments. They differ only in the model
                // value passed to manager.method. Slot 0 must be an Integer and slots 1 and 2
                // Strings.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getInformationList((Integer) obj[0], (String) obj[1], (String) obj[2]), callBack, model);
                break;
            /**咨询管理信息详细*/
            case 14:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getInformationInfoList((String) obj[0]), callBack, model);
                break;
            /**物流公司列表*/
            case 15:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getLogistics(), callBack, model);
                break;
            /**商户入驻申请*/
            case 16:
                RequestBody merchantenter = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setMerchantenter(merchantenter), callBack, model);
                break;
            /**商户入驻协议*/
            case 17:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getNoticeInfo((String) obj[0]), callBack, model);
                break;
            /*商户服务商入驻协议*/
            case 18:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getNoticeList(), callBack, model);
                break;
            /*商户服务商入驻协议整合*/
            case 19:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getMerchantenterNoticeTo(), callBack, model);
                break;
            /*获取服务商列表*/
            case 20:
                // The Integer here sits in slot 1, between two Strings, unlike codes 11 and 13
                // where it is slot 0; a caller reusing another code's array layout will fail the
                // cast.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getAttendantInfoList((String) obj[0], (Integer) obj[1], (String) obj[2]), callBack, model);
                break;
            /*搜索*/
            case 21:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getSearch(), callBack, model);
                break;
            /*商户入驻信息*/
            case 22:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).merchantEnterInfo(), callBack, model);
                break;
            /*加入购物车*/
            case 23:
                RequestBody addShopping = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).addShoppingCart(addShopping), callBack, model);
                break;
            /*煤炭种类列表*/
            case 24:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getCoalType(), callBack, model);
                break;
            /*默认地址*/
            case 25:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getDefautlAddress(), callBack, model);
                break;
            /*商品详细信息*/
            case 26:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getGoodsInfo((String) obj[0]), callBack, model);
                break;
            /*获取分类下商品列表*/
            case 27:
                // Reads 23 slots, obj[0] through obj[22], all String except obj[17], which must be
                // an Integer. An array of length 22 passes the first 22 casts and then throws at
                // obj[22]. A String in slot 17 throws ClassCastException even when all other slots
                // are correct.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getGoodsClassity((String) obj[0], (String) obj[1], (String) obj[2], (String) obj[3], (String) obj[4], (String) obj[5], (String) obj[6], (String) obj[7], (String) obj[8], (String) obj[9], (String) obj[10], (String) obj[11], (String) obj[12], (String) obj[13], (String) obj[14], (String) obj[15], (String) obj[16], (Integer) obj[17], (String) obj[18], (String) obj[19], (String) obj[20], (String) obj[21], (String) obj[22]), callBack, model);
                break;
            /*提交订单*/
            case 28:
                RequestBody submitOrder = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).submitOrder(submitOrder), callBack, model);
                break;
            /*获取套餐*/
            case 29:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).specifList(), callBack, model);
                break;
            /*仓单列表*/
            case 30:
                // Needs four slots: an Integer at index 0 followed by three Strings.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getSorageList((Integer) obj[0], (String) obj[1], (String) obj[2], (String) obj[3]), callBack, model);
                break;
            /*仓单详细*/
            case 31:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getStorageInfo((String) obj[0]), callBack, model);
                break;
            /*获取仓单下子仓单列表*/
            case 32:
                // Needs three slots: an Integer at index 0 and two Strings.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getStorageInfoList((Integer) obj[0], (String) obj[1], (String) obj[2]), callBack, model);
                break;
            /*购物车列表*/
            case 33:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).selectShoppingCart(), callBack, model);
                break;
            /*商品加入购物车(编辑)*/
            case 34:
                RequestBody addShoppingCheck= (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setShoppingToCheck(addShoppingCheck), callBack, model);
                break;
            /*修改商品数量*/
            case 35:
                // Both slots are Strings, so a numeric quantity must be passed as text, for
                // example "3", not as an Integer.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).changeShoppingNum((String) obj[0], (String) obj[1]), callBack, model);
                break;
            /**删除购物车商品*/
            case 36:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).removeGoodds((String) obj[0]), callBack, model);
                break;
            /*个人信息*/
            case 37:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getUserInfo(), callBack, model);
                break;
            /*修改个人头像*/
            case 38:
                // Only obj[0] is read, as a String; code 106 uses the same layout with a different
                // service method.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setUserHeadPic((String) obj[0]), callBack, model);
                break;
            /*修改个人昵称*/
            case 39:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setUserNickName((String) obj[0]), callBack, model);
                break;
            /*获取公司信息列表*/
            case 40:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getCompanyInfo(), callBack, model);
                break;
            /*客服电话*/
            case 41:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getServicePhone(), callBack, model);
                break;
            /*根据公司邀请码查询公司名称*/
            case 42:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).joinCompany((String) obj[0]), callBack, model);
                break;
            /*企业身份认证*/
            case 43:
                RequestBody submitCompanyIdentityAuth = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).submitCompanyIdentityAuth(submitCompanyIdentityAuth), callBack, model);
                break;
            /*添加收货地址*/
            case 44:
                RequestBody newAddress = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).newAddress(newAddress), callBack, model);
                break;
            /*获取收货地址详细*/
            case 45:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getAddressDetails((String) obj[0]), callBack, model);
                break;
            /*获取收货地址列表*/
            case 46:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getAddressList(), callBack, model);
                break;
            /*删除收货地址*/
            case 47:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).deleteAddress((String) obj[0]), callBack, model);
                break;
            /*编辑收货地址*/
            case 48:
                RequestBody changeAddress = (RequestBody) obj[0];
                // obj[0] must be a RequestBody here, while code 49 calls a method of the same name
                // with a String; the overload is picked by the cast type in each branch.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).changeAddress(changeAddress), callBack, model);
                break;
            /*设置默认收货地址*/
            case 49:
                // The (String) cast selects the changeAddress overload that takes a String, not
                // the RequestBody one used by code 48. Passing a RequestBody under code 49 throws
                // ClassCastException instead of reaching that overload.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).changeAddress((String) obj[0]), callBack, model);
                break;
            /*查询个人订单列表*/
            case 50:
                // Four slots: an Integer at index 0, then three Strings.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getMyOrderList((Integer) obj[0], (String) obj[1],(String)obj[2], (String) obj[3]), callBack, model);
                break;
            /*查询订单详情*/
            case 51:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getOrderInfo((String) obj[0]), callBack, model);
                break;
            /*消息通知列表*/
            case 52:
                // Two slots: an Integer at index 0 and a String at index 1, the same layout as
                // codes 83, 89, 96, 101 and 123.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getMessagelist((Integer) obj[0], (String) obj[1]), callBack, model);
                break;
            /*查询消息详情*/
            case 53:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getMessageInfo((String) obj[0]), callBack, model);
                break;
            /*修改用户信息-密码*/
            case 54:
                RequestBody updatePwd= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).updatePwd(updatePwd), callBack, model);
                break;
            /*修改用户信息-密码-发送验证码*/
            case 55:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).sendVerificationCode(), callBack, model);
                break;
            /*合同商品兑付记录*/
            case 56:
                // Three slots: an Integer at index 0 and two Strings.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getPrePaymentRecord((Integer) obj[0], (String) obj[1], (String) obj[2]), callBack, model);
                break;
            /*添加咨询*/
            case 57:
                RequestBody addConsult= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).addConsult(addConsult), callBack, model);
                break;
            /*获取订单报表*/
            case 58:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getOrderReport(), callBack, model);
                break;
            /*咨询列表*/
            case 59:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).queryConsultList(), callBack, model);
                break;
            /*库存预警记录列表*/
            case 60:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).queryInventoryWarningList(), callBack, model);
                break;
            /*添加-修改库存预警记录*/
            case 61:
                RequestBody saveInventoryWarning= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).saveInventoryWarning(saveInventoryWarning), callBack, model);
                break;
            /*删除库存预警记录*/
            case 62:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).removeInventoryWarning((String) obj[0]), callBack, model);
                break;
            /*库存预警记录列表 to 修改数据*/
            case 63:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).queryInventoryWarningUsedList((String) obj[0]), callBack, model);
                break;
            /*判断是否有未读消息*/
            case 64:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getHeartbeat(), callBack, model);
                break;
            /*发现列表页*/
            case 65:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getDiscoverList(), callBack, model);
                break;
            /*版本更新*/
            case 66:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getAppVersion(), callBack, model);
                break;
            /*注销账号*/
            case 67:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).logOff(), callBack, model);
                break;
            /*客服中心用到的图片时时访问接口*/
            case 68:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getProUrl((String) obj[0]), callBack, model);
                break;
            /*个人身份认证*/
            case 69:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getPersonVerifyUrl(), callBack, model);
                break;
            /*收藏*/
            case 70:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).addCollect((String) obj[0]), callBack, model);
                break;
            /*合同列表*/
            case 71:
                // Five slots with the Integer at index 3, not index 0, and Strings at 0, 1, 2 and
                // 4. Code 122 uses the same layout.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getContractInfoList((String) obj[0], (String) obj[1], (String) obj[2], (Integer) obj[3], (String) obj[4]), callBack, model);
                break;
            /*合同详情*/
            case 72:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getContractInfo((String) obj[0]), callBack, model);
                break;
            /*合同补签*/
            case 73:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).extsign((String) obj[0]), callBack, model);
                break;
            /*合同文本*/
            case 74:
                RequestBody contractInfo= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).contractInfo(contractInfo), callBack, model);
                break;
            /*收藏列表*/
            case 75:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getCollectList(), callBack, model);
                break;
            /*出货信息*/
            case 76:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getShipmentInfo(), callBack, model);
                break;
            /*出货信息详情*/
            case 77:
                // Ten slots: an Integer at index 0 and Strings at 1 through 9. Code 109 reads the
                // same layout for a different service method.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getShipmentInfoDetail((Integer) obj[0], (String) obj[1], (String) obj[2], (String) obj[3],(String) obj[4],(String) obj[5], (String) obj[6], (String) obj[7], (String) obj[8], (String) obj[9]), callBack, model);
                break;
            /*城市列表*/
            case 78:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).searchCityList(), callBack, model);
                break;
            /*个人身份认证免跳转*/
            case 79:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getPersonVerifyUrls(), callBack, model);
                break;
            /*添加员工并开启签字功能*/
            case 80:
                // Three String slots; code 99 calls a related method that reads four.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setAddAndSign((String) obj[0],(String) obj[1],(String) obj[2]), callBack, model);
                break;
            /*开启签字功能*/
            case 81:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setIsCompanyOne((String) obj[0]), callBack, model);
                break;
            /*各企业或员工得兑付记录列表*/
            case 83:
                // Integer at slot 0, String at slot 1.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).statemList((Integer) obj[0], (String) obj[1]), callBack, model);
                break;
            /*兑付申请签名*/
            case 84:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).extsignstatem((String) obj[0]), callBack, model);
                break;
            /*发现-求购列表页*/
            case 85:
                // This calls the getDesiredList overload with a single String argument. Code 89
                // calls a two-argument overload of the same name, so the two codes need different
                // obj layouts.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getDesiredList((String) obj[0]), callBack, model);
                break;
            /*发现-求购详情信息*/
            case 86:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getDesiredDetail((String) obj[0]), callBack, model);
                break;
            /*煤矿列表不含租赁商*/
            case 87:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getMeiKuanglist(), callBack, model);
                break;
            /*我的油品权证*/
            case 88:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getProInfoList((String) obj[0]), callBack, model);
                break;
            /*发现-求购列表页*/
            case 89:
                // The Integer and String casts select a second getDesiredList overload, so obj =
                // {"x"} works under code 85 but under this code throws ClassCastException on
                // obj[0].
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getDesiredList((Integer) obj[0], (String) obj[1]), callBack, model);
                break;

            /*通过id查询服务商*/
            case 90:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getWaiterInfoById((String) obj[0]), callBack, model);
                break;
            /*评论列表*/
            case 91:
                // String at slot 0, Integer at slot 1, String at slot 2, an order that differs
                // from code 32's Integer-first layout.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEvaluateList((String) obj[0], (Integer) obj[1],(String) obj[2]), callBack, model);
                break;

            /*评论添加*/
            case 92:
                RequestBody addEvaluate= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).addEvaluate(addEvaluate), callBack, model);
                break;
            /*是否开启应急保供开关*/
            case 93:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getHighWaySwitch(), callBack, model);
                break;
            /*联系我们*/
            case 94:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getContactUs(), callBack, model);
                break;
            /*提交用煤计划*/
            case 95:
                RequestBody addUseCoal= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).addUseCoal(addUseCoal), callBack, model);
                break;
             /*应急保供跳转页面*/
            case 96:
                // Integer at slot 0, String at slot 1.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).enterPage((Integer) obj[0], (String) obj[1]), callBack, model);
                break;
            /**入驻企业信息*/
            case 97:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).enterInfo((String) obj[0]), callBack, model);
                break;
            /*提交入驻煤款供货详情*/
            case 98:
                RequestBody enterInfo = (RequestBody) obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).goodsClassify(enterInfo), callBack, model);
                break;
            /**返回链接,员工信息和签字信息修改*/
            case 99:
                // Four String slots, one more than code 80; passing code 80's three-slot array
                // here throws ArrayIndexOutOfBoundsException at obj[3].
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setAddAndSign1((String) obj[0], (String) obj[1], (String) obj[2], (String) obj[3]), callBack, model);
                break;
            /**企业删除关联员工*/
            case 100:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).deleteCompanyUser((String) obj[0]), callBack, model);
                break;
            /**企业主体/个人认证审核*/
            case 101:
                // Integer at slot 0, String at slot 1.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).auditCompany((Integer) obj[0], (String) obj[1]), callBack, model);
                break;
            /**申请入驻获取前信息*/
            case 102:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).applyForEnterBefore(), callBack, model);
                break;
            /**申请入驻获取后信息*/
            case 103:
                RequestBody applyForEnter= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).applyForEnter(applyForEnter), callBack, model);
                break;
            /**入驻协议*/
            case 104:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).protocolByMerchantEnter(), callBack, model);
                break;
            /**用户入驻信息*/
            case 105:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).userEnterInfo(), callBack, model);
                break;
            /**修改个人头像*/
            case 106:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).setEnterHeadPic((String) obj[0]), callBack, model);
                break;
            /**发布-用户关联煤矿*/
            case 107:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEnterMeiKuangList(), callBack, model);
                break;
            /**发布-油品权证*/
            case 108:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEnterProInfoList((String) obj[0]), callBack, model);
                break;
            /**发布-租赁物资*/
            case 109:
                // Same ten-slot layout as code 77: Integer at index 0, Strings at 1 through 9.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEnterShipmentInfoDetail((Integer) obj[0], (String) obj[1], (String) obj[2], (String) obj[3],(String) obj[4],(String) obj[5], (String) obj[6], (String) obj[7], (String) obj[8], (String) obj[9]), callBack, model);
                break;
            /**按月结算列表*/
            case 110:
                RequestBody getStatementList= (RequestBody)obj[0];
                // Unlike most list codes, which take paging values as separate slots, this one
                // needs the whole query as a RequestBody in obj[0].
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getStatementList(getStatementList), callBack, model);
                break;
            /**租赁-企业采购销售合同*/
            case 120:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getComContractInfo(), callBack, model);
                break;
            /**租赁-发布或修改企业采购销售合同*/
            case 121:
                RequestBody editComContractInfo= (RequestBody)obj[0];
                manager.method(manager.getNetService(NetConfig.BASE_URL2).editComContractInfo(editComContractInfo), callBack, model);
                break;
            /**发布-合同列表*/
            case 122:
                // Same five-slot layout as code 71, with the Integer at index 3.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEnterContractInfoList((String) obj[0], (String) obj[1], (String) obj[2], (Integer) obj[3], (String) obj[4]), callBack, model);
                break;
            /**发布-求购列表*/
            case 123:
                // Integer at slot 0, String at slot 1, matching code 89's layout.
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEnterDesiredList((Integer) obj[0], (String) obj[1]), callBack, model);
                break;
            /**协议补签*/
            case 124:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).enterExtsign((String) obj[0]), callBack, model);
                break;
            /**发布-发现-求购详情信息*/
            case 125:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).getEnterDesiredDetail((String) obj[0]), callBack, model);
                break;
            /**发布-兑付申请签名*/
            case 126:
                manager.method(manager.getNetService(NetConfig.BASE_URL2).enterExtsignstatem((String) obj[0]), callBack, model);
                break;
            // Reached by every code without a case; nothing is sent and callBack is left
            // untouched, so a caller waiting on this callback gets no answer from this method.
            default:
                break;
        }
    }


}
