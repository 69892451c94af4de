/*
 * Wraps an android.widget.PopupWindow that sizes to its content, takes focus and closes on an
 * outside touch. Showing waits, through post, until the decor or anchor view has a window token,
 * and is skipped while there is no content view or, for the centred form, no Activity found by
 * unwrapping the context.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

// Stand-in for BasePopup's BasePopupWindow over android.widget.PopupWindow. The content comes from
// onCreateContentView() or setContentView(); shown centred (or at setPopupGravity) over the
// activity, or below an anchor view. A touch outside closes it.
public class BasePopupWindow {

    private final Context context;
    private final PopupWindow popupWindow;
    private View contentView;
    private int gravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = onCreateContentView();
        if (view != null) setContentView(view);
    }

    /** Subclasses may give their content here instead of calling setContentView. */
    public View onCreateContentView() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public void setContentView(int layoutId) {
        setContentView(createPopupById(layoutId));
    }

    public void setContentView(View view) {
        contentView = view;
        popupWindow.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setWidth(int width) {
        popupWindow.setWidth(width);
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        popupWindow.setHeight(height);
        return this;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public void showPopupWindow() {
        Activity activity = activity(context);
        if (activity == null || contentView == null) return;
        View decor = activity.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            decor.post(this::showPopupWindow);
            return;
        }
        if (!activity.isFinishing()) popupWindow.showAtLocation(decor, gravity, 0, 0);
    }

    public void showPopupWindow(View anchorView) {
        if (anchorView == null || contentView == null) return;
        if (anchorView.getWindowToken() == null) {
            anchorView.post(() -> showPopupWindow(anchorView));
            return;
        }
        // The gravity from setPopupGravity is ignored here, so the popup always drops below the
        // anchor, unlike BasePopup, which places it relative to the anchor by that gravity.
        popupWindow.showAsDropDown(anchorView);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
