/*
 * Shows a modal consent dialog over the given activity, using the dialog_intimate layout with two
 * text buttons and a body text holding two clickable links. The body comes from the pact_content
 * string: the first and the last "《" in it each start a six-character span that opens uri1 or uri2
 * in a viewer activity. Agree cancels the dialog and then calls the caller's OkListener; cancel
 * closes the dialog and finishes the activity. startDialog must run before either button handler,
 * since both read the dialog and activity fields it sets.
 */
package cn.briroza.dialog.pact;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class PactDialog {
    /**
     * Holds the dialog from the latest startDialog call; enterApp and startFinish cancel this
     * instance.
     */
    private AlertDialog dialog;

    /**
     * 弹出协议对话框
     * @param mActivity Activity
     * @param uri1 链接1
     * @param uri2 链接2
     * @param listener OkListener
     */
    public void startDialog(Activity mActivity, String uri1, String uri2, OkListener listener) {
        // Saved first, because the spans and startFinish read this field when clicked, not the
        // parameter.
        this._mActivity = mActivity;
        dialog = new AlertDialog.Builder(mActivity).create();
        // show() runs before the window is set up, so the custom layout set next replaces
        // AlertDialog's default content.
        dialog.show();
        // Back presses and outside touches no longer close the dialog, so the two buttons are the
        // only ways out.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_intimate);
            window.setGravity(Gravity.CENTER);
            // 透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams windowMlp = window.getAttributes();
            windowMlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Assigning flags replaces every flag the window had with dim-behind alone; the 0.5
            // below darkens what is behind at half strength.
            windowMlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            windowMlp.dimAmount = 0.5f;
            window.setAttributes(windowMlp);
            TextView tv1 = window.findViewById(R.id_2.tv_1);
            TextView tvCancel = window.findViewById(R.id_2.tv_cancel);
            TextView tvAgree = window.findViewById(R.id_2.tv_agree);
            tvCancel.setOnClickListener(view -> startFinish());
            // The dialog is cancelled before ok() runs, so the listener sees it already closing.
            tvAgree.setOnClickListener(view -> {
                enterApp();
                listener.ok();
            });
            //局部文字变色并设置点击事件
            // 隐私政策及用户协议
            String contentKey = _mActivity.getString(R.string.pact_content);
            // Plain text shown until the spanned copy replaces it further down.
            tv1.setText(contentKey);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(contentKey);
            // start
            int startIndex = contentKey.indexOf("《");
            ClickableSpan epidemicSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // A null or empty uri1 leaves the link inert; otherwise it opens with
                    // ACTION_VIEW, and startActivity throws if no app handles the URI.
                    if (!TextUtils.isEmpty(uri1)) {
                        Intent mIntent = new Intent();
                        mIntent.setAction(Intent.ACTION_VIEW);
                        Uri mUri = Uri.parse(uri1);
                        mIntent.setData(mUri);
                        _mActivity.startActivity(mIntent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in text_click_blue without an underline, over the default
                    // link style applied by super.
                    ds.setColor(_mActivity.getResources().getColor(R.color.text_click_blue));
                    ds.setUnderlineText(false);
                }
            };
            // end
            int endIndex = startIndex + 6;
            builder.setSpan(epidemicSpan, startIndex, endIndex, 0);
            // lastIndexOf finds the final "《"; if the text has only one, both spans cover the same
            // range.
            int startIndex2 = contentKey.lastIndexOf("《");
            ClickableSpan epidemicSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(uri2)) {
                        Intent mIntent = new Intent();
                        mIntent.setAction(Intent.ACTION_VIEW);
                        Uri mUri = Uri.parse(uri2);
                        mIntent.setData(mUri);
                        _mActivity.startActivity(mIntent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(_mActivity.getResources().getColor(R.color.text_click_blue));
                    ds.setUnderlineText(false);
                }
            };
            int endIndex2 = startIndex2 + 6;
            builder.setSpan(epidemicSpan2, startIndex2, endIndex2, 0);
            // 不加这行，设置ClickableSpan无效
            tv1.setMovementMethod(LinkMovementMethod.getInstance());
            // SPANNABLE keeps the spans attached so LinkMovementMethod can dispatch clicks to
            // them.
            tv1.setText(builder, TextView.BufferType.SPANNABLE);
        }
    }

    private Activity _mActivity;

    private void enterApp() {
        // Only closes the dialog; saving the user's agreement is left to the listener.
        dialog.cancel();
    }

    private void startFinish() {
        // Cancels first, then finishes the host activity.
        dialog.cancel();
        _mActivity.finish();
    }

    /**
     * Called once per agree click, after the dialog has been cancelled.
     */
    public interface OkListener {
        /**
         * 点击同意协议
         */
        void ok();
    }
}
