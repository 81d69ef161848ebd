/*
 * Connects the cart view to CartModel for four operations: add, select, update and delete. Each
 * request method forwards its arguments and this presenter to the model. The model then calls a
 * success relay or the shared onFailed, and each passes its value on to the view.
 */
package com.quatadex.retrofitContral.presenter.cart;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.cart.ICartPresenter;
import com.quatadex.retrofitContral.IView.cart.ICartView;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.retrofitContral.model.cart.CartModel;

import java.util.List;

public class CartPresenter implements ICartPresenter {
    private ICartView  iCartView;
    private CartModel cartModel;
    public CartPresenter(ICartView iCartView) {

        this.iCartView=iCartView;
        cartModel=new CartModel();
    }

    public void getCartAdd(Context context,String goods_id,String park_id,String user_id,String session_id) {
                cartModel.getCartAdd(context,goods_id,park_id,user_id,session_id,this);
    }

    /**
     * base_url and attr_id go to the model as given. The same is true for the base_url arguments
     * of update and delete.
     */
    public void getCartSelect(Context c,String attr_id,String base_url) {
              cartModel.getCartSelect(c,attr_id,base_url,this);
    }

    public void getCartUpdate(Context context,String base_url,String session,String status) {
          cartModel.getCartUpdate(context,base_url,session,status,this);
    }

    public void getCartDel(Context context, String base_url) {
            cartModel.getCartDel(context,base_url,this);
    }


    @Override
    public void onCartAddSuccess(BaseResponse<List<String>> body) {
        iCartView.onCartAddSuccess(body);
    }

    @Override
    public void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> body) {
        iCartView.onCartSelSuccess(body);
    }

    /**
     * Delete and update results use the raw BaseResponse<List>, so the view gets elements with no
     * declared type.
     */
    @Override
    public void onCartDelSuccess(BaseResponse<List>  response) {
        iCartView.onCartDelSuccess(response);
    }

    @Override
    public void onCartUpdateSuccess(BaseResponse<List> listBaseResponse) {
        iCartView.onCartUpdateSuccess(listBaseResponse);
    }

    /**
     * This is the one error path for all four requests, so the view cannot tell from this call
     * which operation failed.
     */
    @Override
    public void onFailed(Throwable error) {
                 iCartView.onFailed(error);
    }
}
