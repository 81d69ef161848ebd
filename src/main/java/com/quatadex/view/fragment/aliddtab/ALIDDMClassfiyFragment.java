/*
 * Drives the two-pane category tab. onActivityCreated builds the presenter, finds both lists,
 * attaches their adapters and requests the columns. A successful column response refills the left
 * list, keeps Ml in range and asks for the right side of the selected column, which
 * classfiyItemSuccess then shows. Tapping a left row moves Ml and repeats the right-side request.
 * All three data lists belong to this fragment and are shared with the adapters, so they are
 * cleared and refilled in place rather than replaced.
 */
package com.quatadex.view.fragment.aliddtab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.common.ALIDDMUrlDefine;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.IClassfiyView;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyColumnBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;
import com.quatadex.retrofitContral.presenter.ClassfiyPresenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.viewAdapter.classfiy.ClassfiyLeftAdapter;
import com.quatadex.view.viewAdapter.classfiy.ClassfiyRightAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Classify tab of the main screen. The left column lists the category columns ({ver}/class_column);
 * the right side shows the sections and sub-categories of the selected column ({ver}/class_list,
 * through ClassfiyPresenter). Ml is the selected left row, which ClassfiyLeftAdapter highlights.
 */
public class ALIDDMClassfiyFragment extends Fragment implements IClassfiyView {
    /**
     * Index of the selected left row. Static, so it survives the fragment being recreated.
     */
    public static int Ml = 0;

    private RecyclerView classfiy_left_rc;
    private RecyclerView classfiy_right_rc;
    private ClassfiyPresenter classfiyPresenter;
    private ClassfiyLeftAdapter classfiyLeftAdapter;
    private ClassfiyRightAdapter classfiyRightAdapter;
    /**
     * The adapters hold these same list objects, which is why the code never reassigns them.
     */
    private List<ClassfiyColumnBean> classfiy_left_text = new ArrayList<>();
    /**
     * Sections of the selected column, refilled from vdata.getParent().
     */
    private List<ClassifyRightBean.ParentBean> classifyRightBeans = new ArrayList<>();
    /**
     * Sub-category lists of the selected column, refilled from vdata.getCat_name() together with
     * classifyRightBeans.
     */
    private List<List<ClassifyRightBean.CatNameBean>> classifycat_name = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager adds the returned view to the container.
        View view = View.inflate(getContext(), R.layout.fragment_classfiy, null);
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created first because rightNetWord needs it once the columns arrive.
        classfiyPresenter = new ClassfiyPresenter(this);
        findID();
        adapter();
        // 获取左侧分类栏目
        columnNetWord();
    }

    private void findID() {
        // getView is non-null here because onCreateView has already returned.
        classfiy_left_rc = getView().findViewById(R.id.classfiy_left_rc);
        classfiy_right_rc = getView().findViewById(R.id.classfiy_right_rc);
    }

    private void adapter() {
        classfiy_left_rc.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads classfiy_left_text directly, so later refills need only
        // notifyDataSetChanged.
        classfiyLeftAdapter = new ClassfiyLeftAdapter(getContext(), classfiy_left_text);
        // The listener is set before the adapter is attached, so every row gets the handlers.
        classfiyLeftAdapter.setOnItemClickListener(new ClassfiyLeftAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(View view, int position) {
                // The tapped row is stored before the redraw so the left adapter can highlight it,
                // then that column's right side is loaded.
                Ml = position;
                classfiyLeftAdapter.notifyDataSetChanged();
                rightNetWord();
            }

            @Override
            public void setOnItemLongClick(View view, int position) {

            }
        });
        classfiy_left_rc.setAdapter(classfiyLeftAdapter);

        classfiy_right_rc.setLayoutManager(new LinearLayoutManager(getContext()));
        classfiyRightAdapter = new ClassfiyRightAdapter(getContext(), classifyRightBeans, classifycat_name);
        classfiy_right_rc.setAdapter(classfiyRightAdapter);
    }

    private void columnNetWord() {
        // Shown before the request. On success, rightNetWord shows it again and
        // classfiyItemSuccess closes it.
        MyProgressDialog.showDialog(getContext(), "正在加载...");
        ApiService apiService = RetrofitUtilsFukuta.getRetrofits(ALIDDMUrlDefine.URL_QUATADEX_FUKUTA)
                .create(ApiService.class);
        // The version part of the path comes from the stored APP_VERSION, and the form body is
        // empty.
        apiService.classifyColumn(PingApplication.sp.getString("APP_VERSION", ""),
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), ""))
                .enqueue(new BaseCallback<List<ClassfiyColumnBean>>(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse<List<ClassfiyColumnBean>> response) {
                        if ("0000".equals(response.getErrorid()) && response.getVdata() != null) {
                            classfiy_left_text.clear();
                            classfiy_left_text.addAll(response.getVdata());
                            // A stored selection past the end of a shorter list falls back to the first row.
                            if (Ml >= classfiy_left_text.size()) {
                                Ml = 0;
                            }
                            classfiyLeftAdapter.notifyDataSetChanged();
                            // Loading the right side only after the columns arrive ensures that Ml
                            // refers to a real column.
                            rightNetWord();
                        }
                    }
                });
    }

    // 获取右侧的分类列表
    private void rightNetWord() {
        // With no columns yet, or none returned, Ml 0 is not below size 0, so nothing is sent.
        if (Ml < classfiy_left_text.size()) {
            MyProgressDialog.showDialog(getContext(), "正在加载...");
            // For example, with columns whose cat_id values are 10, 20 and 30 and Ml at 1, the
            // request asks for column 20.
            classfiyPresenter.getClassfiyItem(getContext(), classfiy_left_text.get(Ml).getCat_id());
        }
    }

    @Override
    public void classfiyItemSuccess(BaseResponse<ClassifyRightBean> response) {
        // Closed first, whatever the response says.
        MyProgressDialog.closeDialog();
        if ("0000".equals(response.getErrorid()) && response.getVdata() != null) {
            ClassifyRightBean vdata = response.getVdata();
            // Both lists are emptied and refilled together, so the adapter never pairs sections of
            // one column with sub-categories of another.
            classifyRightBeans.clear();
            classifycat_name.clear();
            // A null part leaves its list empty instead of failing on addAll.
            if (vdata.getParent() != null) {
                classifyRightBeans.addAll(vdata.getParent());
            }
            if (vdata.getCat_name() != null) {
                classifycat_name.addAll(vdata.getCat_name());
            }
            classfiyRightAdapter.notifyDataSetChanged();
            // Returns the right list to the top, so a newly chosen column starts at its first
            // section.
            classfiy_right_rc.scrollToPosition(0);
        }
    }

    @Override
    public void classfiyItemFailed(Throwable e) {
        // On failure only the dialog closes; the right side keeps the previous column's data.
        MyProgressDialog.closeDialog();
    }

    @Override
    public void screenSuccess(BaseResponse<List<ScreenShowBean>> response) {

    }

    @Override
    public void moreSuccess(BaseResponse<List<ClassfiyMoreBean>> response) {

    }
}
