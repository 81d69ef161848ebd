/*
 * Receives classification results: each of three success methods takes its own bean type, while
 * only the item request has a matching Throwable failure callback.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.classfiy.ClassfiyMoreBean;
import com.quatadex.bean.classfiy.ClassifyRightBean;
import com.quatadex.bean.classfiy.ScreenShowBean;

public interface IClassfiyPresenter {

    void classfiyItemSuccess(ClassifyRightBean goodBean);

    void classfiyItemFailed(Throwable e);

    void screenSuccess(ScreenShowBean screenShowBean);

    void moreSuccess(ClassfiyMoreBean screenShowBean);
}
