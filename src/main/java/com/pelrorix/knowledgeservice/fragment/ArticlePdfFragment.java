/*
 * Displays a PDF article inside the fragment with the PDFView library. The host activity reports a
 * folder through onDataLoadCompleted; the fragment picks a pdf file in that folder and shows it at
 * once if pdfView is set, or else keeps the folder and file name until initView is called and
 * shows them then. Double-tapping the page asks the host activity to toggle its floating title
 * bar.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.activity.ArticleActivity;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.eduction.activity.OtherArticleAct;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDoubleTapListener;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;

public class ArticlePdfFragment extends Fragment implements ArticleActivity.OnDataChanged, OnLoadCompleteListener, OnDrawListener {


    LinearLayout ll_container;
    PDFView pdfView;
    private String filePath;
    private String folderPath;
    private String filename;

    /**
     * Both stored names must be non-empty; otherwise nothing loads and no toast is shown.
     */
    public void initView() {
        if (!TextUtils.isEmpty(folderPath) && !TextUtils.isEmpty(filename)) {
            showPdf(folderPath, filename);
        }
    }

    @Override
    public void onDataLoadCompleted(String folderPath, String filename) {
        // look up the pdf file inside the folder
        String pdfFileName = FileUtil.getSubFileNameInDirectory(folderPath, "pdf");
        if (pdfView != null) {
            showPdf(folderPath, pdfFileName);
        } else {
            // Keeping the names when pdfView is still null lets initView show the file later
            // instead of dropping it.
            this.folderPath = folderPath;
            this.filename = pdfFileName;
        }
    }

    private void showPdf(String folderPath, String filename) {
        // A null file name from the lookup builds no File object and shows the not-found toast.
        File pdf = filename == null ? null : new File(folderPath, filename);
        if (pdf != null && pdf.exists()) {
            // Loading starts at page 0 with swipe and double tap enabled; this fragment takes the
            // load and draw callbacks, and both are empty.
            pdfView.fromFile(pdf)
                    .defaultPage(0)
                    .onLoad(this)
                    .onDraw(this)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .onDoubleTap(new OnDoubleTapListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                                // Any host that is not ArticleActivity_ is cast to OtherArticleAct
                                // to reach its changeFolatTitleBarStatus.
                                if(getActivity() instanceof ArticleActivity_){
                                    ((ArticleActivity_) getActivity()).changeFolatTitleBarStatus();
                                }else{
                                    ((OtherArticleAct)getActivity()).changeFolatTitleBarStatus();
                                }
                            return false;
                        }
                    })
                    .load();
        } else {
            ToastUtil.showToastShort(getActivity(), "没有找到您想要的文章");
        }
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }
}
