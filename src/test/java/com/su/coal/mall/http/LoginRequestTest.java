/*
 * Sends request code 1 with a JSON username and password through a CommonPresenter attached to a
 * HomeModel, and records the callback that fires in shared fields. The right password must reach
 * onResponse with code 200 and a non-empty token, and the wrong one a 500 reply with the server's
 * message. With api stopped, code 37 must reach onError and leave reply unset.
 */
package com.su.coal.mall.http;

import com.su.coal.mall.AppTest;
import com.su.coal.mall.bean.LoginBean;
import com.su.coal.mall.bean.MyBaseBean;
import com.su.coal.mall.interfaces.ICommonView;
import com.su.coal.mall.model.HomeModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Code 1 goes from CommonPresenter through HomeModel and NetManager to the stand-in and back. */
public class LoginRequestTest extends AppTest {

    /**
     * Holds the request code passed back to either callback, which each test compares with the
     * code it sent.
     */
    private int code;
    private MyBaseBean<LoginBean> reply;
    private Throwable error;

    /**
     * Each callback writes the shared fields, and login polls them until reply or error is set.
     */
    private final ICommonView view = new ICommonView() {
        @Override
        public void onError(int c, Throwable throwable) {
            code = c;
            error = throwable;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResponse(int c, Object... params) {
            code = c;
            reply = (MyBaseBean<LoginBean>) params[0];
        }
    };

    /**
     * Asserts that no error came back and that the answer kept code 1, leaving each test to check
     * the reply's contents.
     */
    private void login(String password) {
        CommonPresenter presenter = new CommonPresenter();
        presenter.attach(view, new HomeModel());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                "{\"username\":\"13800000000\",\"password\":\"" + password + "\"}");
        presenter.getData(RuntimeEnvironment.getApplication(), 1, body);
        waitFor(() -> reply != null || error != null);
        assertNull(error);
        assertEquals(1, code);
    }

    @Test
    public void rightPasswordGetsToken() {
        login("abc12345");
        assertEquals("200", reply.getCode());
        assertFalse(reply.getData().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordGetsServerMessage() {
        login("abc99999");
        assertEquals("500", reply.getCode());
        assertEquals("账号或密码错误", reply.getMsg());
    }

    @Test
    public void unreachableServerGoesToOnError() {
        api.stop();
        CommonPresenter presenter = new CommonPresenter();
        presenter.attach(view, new HomeModel());
        presenter.getData(RuntimeEnvironment.getApplication(), 37);
        waitFor(() -> error != null);
        assertEquals(37, code);
        assertNull(reply);
    }
}
