/*
 * A ViewPager2 page callback that keeps a TutorialScreenMirrorFragment's page state and views in
 * step with the selected page. position picks the pager it serves: 0 the connect pager, any other
 * value the browser pager. On each selection it stores the index in the fragment field that
 * TutorialAutoScroller also reads, moves the matching page indicator, shows that tutorial's
 * content text, and shows the start label on the last page or the next label on any other.
 */
package tutorial;

import android.util.Log;
import android.widget.TextView;

import com.lorvario.screenmirror.model.Tutorial;
import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment;
import com.lorvario.screenmirror.util.ViewExtensionsKt;

import app.cast.ui.TutorialScreenMirrorBinding;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Binding captured at construction; all view updates here go through it rather than the
     * fragment's binding getter.
     */
    public final TutorialScreenMirrorBinding $this_apply;
    public final int position;
    public final TutorialScreenMirrorFragment this$0;

    public TutorialPageListener(TutorialScreenMirrorFragment tutorialScreenMirrorFragment, TutorialScreenMirrorBinding tutorialScreenMirrorBinding, int i) {
        position = i;
        this$0 = tutorialScreenMirrorFragment;
        $this_apply = tutorialScreenMirrorBinding;
    }

    // 0 listens to the connect tutorial pager, anything else to the browser one
    @Override
    public final void onPageSelected(int i) {
        switch (this.position) {
            case 0:
                onConnectPageSelected(i);
                return;
            default:
                onBrowserPageSelected(i);
                return;
        }
    }

    private void onConnectPageSelected(int i) {
        Log.d("TAGHDHHHHNN", String.valueOf(i));
        // Stored first, so the last-page check below reads the same index the pager just reported.
        this.this$0.currentPage = i;
        this.$this_apply.pageIndicator.updateCurrentPage(i);
        // get(i) expects the list to have an entry for every pager index; an index past the end
        // throws.
        String content = ((Tutorial) this.this$0.connectTutorials.get(i)).getContent();
        this.$this_apply.tvContent.setText(content);
        TextView textView;
        // Example: with 3 connect tutorials, selecting index 2 hides next and shows start, while
        // index 0 or 1 does the reverse.
        if (this.this$0.currentPage == this.this$0.connectTutorials.size() - 1) {
            textView = this.$this_apply.tvNextPage;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNextPage");
            ViewExtensionsKt.gone(textView);
            textView = this.$this_apply.tvStart;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStart");
            ViewExtensionsKt.show(textView);
            // Returns early so the non-last-page branch below is skipped.
            return;
        }
        textView = this.$this_apply.tvNextPage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvNextPage");
        ViewExtensionsKt.show(textView);
        textView = this.$this_apply.tvStart;
        Intrinsics.checkNotNullExpressionValue(textView, "tvStart");
        ViewExtensionsKt.gone(textView);
    }

    private void onBrowserPageSelected(int i) {
        TextView textView;
        // Browser counterpart: the same steps on browserPage, browserTutorials and the browser
        // views, without the log call.
        this.this$0.browserPage = i;
        this.$this_apply.pageIndicatorBrowser.updateCurrentPage(i);
        String content = ((Tutorial) this.this$0.browserTutorials.get(i)).getContent();
        this.$this_apply.tvContentBrowser.setText(content);
        // Compares the stored field, just set to i, against the last valid index of
        // browserTutorials.
        if (this.this$0.browserPage == this.this$0.browserTutorials.size() - 1) {
            textView = this.$this_apply.tvNextPageBrowser;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNextPageBrowser");
            ViewExtensionsKt.gone(textView);
            textView = this.$this_apply.tvStartBrowser;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStartBrowser");
            ViewExtensionsKt.show(textView);
            return;
        }
        // Any earlier page: offer next and hide start.
        textView = this.$this_apply.tvNextPageBrowser;
        Intrinsics.checkNotNullExpressionValue(textView, "tvNextPageBrowser");
        ViewExtensionsKt.show(textView);
        textView = this.$this_apply.tvStartBrowser;
        Intrinsics.checkNotNullExpressionValue(textView, "tvStartBrowser");
        ViewExtensionsKt.gone(textView);
    }
}
