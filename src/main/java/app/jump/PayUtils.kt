/*
 * Creates orders and starts WeChat payment for them, with each request running on the IO
 * dispatcher in the given activity's lifecycleScope. An order call's result goes to
 * DdfOrderCallback or PackageOrderCallback, whose onData calls pay with orderType "1" or "2" and
 * paymentPage 0. pay requests payment parameters, and PayCallback passes them to WeiXinUtils.pay
 * along with a query string describing the order. A failed status at any step shows a toast.
 */
package app.jump

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.base.BaseModel
import app.mine.api.OrderApi
import app.gototop.BaseGoToTopActivity
import app.net.DataCallback
import app.net.NetworkClient
import app.util2.JumpUtil
import app.util2.ToastUtils
import com.velvoria.android.common.bean.order.MDRequestBean
import com.velvoria.android.common.bean.order.PayRequestBean
import com.velvoria.android.common.bean.order.PayResultBean
import com.velvoria.android.common.bean.order.SubmitOrderRequestBean
import com.velvoria.android.common.bean.order.SubmitOrderResultBean
import com.velvoria.android.wx.WeiXinUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PayUtils {

    /**
     * Submits an MDRequestBean order, which DdfOrderCallback then pays as orderType "1" using the
     * bean's payType.
     */
    fun createDdfOrder(activity: BaseGoToTopActivity<*, *>,mDRequestBean: MDRequestBean) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val service =
                NetworkClient.getInstance().createService(OrderApi::class.java)
            val call = service.createDdfOrder(mDRequestBean)
            BaseModel.execute(call, null, DdfOrderCallback(activity,mDRequestBean))
        }
    }

    /**
     * Follows the same flow as createDdfOrder, but the order is paid as orderType "2".
     */
    fun createPackageOrder(
        activity: BaseGoToTopActivity<*, *>,
        submitOrderRequestBean: SubmitOrderRequestBean
    ) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val service =
                NetworkClient.getInstance().createService(OrderApi::class.java)
            val call = service.createPackageOrder(submitOrderRequestBean)
            BaseModel.execute(call, null, PackageOrderCallback(activity,submitOrderRequestBean))
        }
    }

    /**
     * payType must be numeric text, because toInt throws NumberFormatException otherwise; orderId,
     * orderType and paymentPage are not sent in the request and only travel into PayCallback.
     */
    fun pay(activity: BaseGoToTopActivity<*, *>, orderNo: String, orderId:String,orderType: String, payType: String,paymentPage:Int) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val service =
                NetworkClient.getInstance().createService(OrderApi::class.java)
            val call = service.pay(PayRequestBean(orderNo, payType.toInt()))
            BaseModel.execute(call, null, PayCallback(orderType,orderNo,paymentPage,orderId))
        }
    }

    class DdfOrderCallback(
        private val activity: BaseGoToTopActivity<*, *>,
        private val requestBean: MDRequestBean
    ) :
        DataCallback<SubmitOrderResultBean?> {

        override fun onData(data: SubmitOrderResultBean?) {
            // A null result still calls pay, with an empty order number and id.
            pay(activity, data?.orderNo ?: "",data?.orderId ?: "", "1", requestBean.payType.toString(),0)

        }

        override fun onStatus(message: String, code: Int) {
            ToastUtils.makeToast(message)
        }
    }

    class PackageOrderCallback(
        private val activity: BaseGoToTopActivity<*, *>,
        private val submitOrderRequestBean: SubmitOrderRequestBean
    ) :
        DataCallback<SubmitOrderResultBean?> {

        override fun onData(data: SubmitOrderResultBean?) {
            pay(activity, data?.orderNo ?: "",data?.orderId ?: "", "2", submitOrderRequestBean.payType.toString(),0)
        }

        override fun onStatus(message: String, code: Int) {
            ToastUtils.makeToast(message)
        }
    }

    class PayCallback(private val orderType: String,private val orderNo: String,private val paymentPage:Int,private val orderId:String) : DataCallback<PayResultBean?> {

        override fun onData(data: PayResultBean?) {
           // Without payment parameters, onData returns silently. For orderType "2", orderNo "A1",
           // paymentPage 0 and orderId "9", the extra string is
           // orderType=2&orderNo=A1&paymentPage=0&orderId=9.
           WeiXinUtils.pay(data?.wxAppParams?: return,"orderType=${orderType}&orderNo=${orderNo}&paymentPage=$paymentPage&orderId=$orderId")
        }

        override fun onStatus(message: String, code: Int) {
            // On failure, only package orders started from paymentPage 0 open the order detail
            // page, and they pass the order id.
            if (orderType == "2" && paymentPage == 0){
                JumpUtil.navigate("/group/orderDetail", bundleOf("orderNo" to orderId))
            }
            ToastUtils.makeToast(message)
        }
    }
}
