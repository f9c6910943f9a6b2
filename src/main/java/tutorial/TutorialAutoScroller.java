/*
 * A Runnable that advances one of two tutorial pagers on a TutorialScreenMirrorFragment and
 * reschedules itself every 3000 ms on that pager's handler. position picks the pager: 0 drives the
 * connect pager through currentPage and connectSlideHandler, any other value the browser pager
 * through browserPage and browserSlideHandler. The page indexes live on the fragment and are also
 * written by TutorialPageListener, so a manual swipe changes where the next tick starts. On the
 * last page it swaps the next label for the start label and wraps the index to 0.
 */
package tutorial;

import android.widget.TextView;

import com.lorvario.screenmirror.ui.tutorial.TutorialScreenMirrorFragment;
import com.lorvario.screenmirror.util.ViewExtensionsKt;

import app.cast.ui.TutorialScreenMirrorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialAutoScroller implements Runnable {
    public final TutorialScreenMirrorFragment fragment;
    /**
     * Fixed at construction; decides which pager this instance drives for its whole life.
     */
    public final int position;

    public TutorialAutoScroller(TutorialScreenMirrorFragment tutorialScreenMirrorFragment, int i) {
        position = i;
        fragment = tutorialScreenMirrorFragment;
    }

    // 0 advances the connect tutorial pager, anything else the browser one
    @Override
    public final void run() {
        switch (this.position) {
            case 0:
                showNextConnectPage();
                return;
            default:
                showNextBrowserPage();
                return;
        }
    }

    private void showNextConnectPage() {
        TextView textView;
        // Example: with 4 connect tutorials, size() - 1 is 3, so when currentPage is 3 the start
        // label is shown and the index wraps to 0, sending the pager back to the first page below.
        if (this.fragment.connectTutorials.size() - 1 == fragment.currentPage) {
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvNextPage;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNextPage");
            ViewExtensionsKt.gone(textView);
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvStart;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStart");
            ViewExtensionsKt.show(textView);
            this.fragment.currentPage = 0;
        } else {
            // Not on the last page: step forward one page, keeping next visible and start hidden.
            this.fragment.currentPage++;
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvNextPage;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNextPage");
            ViewExtensionsKt.show(textView);
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvStart;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStart");
            ViewExtensionsKt.gone(textView);
        }
        ((TutorialScreenMirrorBinding) this.fragment.getBinding()).viewPagerSmartTv.setCurrentItem(this.fragment.currentPage);
        // Reposts this same Runnable, so the loop runs until its callbacks are removed from
        // connectSlideHandler.
        this.fragment.connectSlideHandler.postDelayed(this, 3000);
    }

    private void showNextBrowserPage() {
        TextView textView;
        // Same wrap-or-advance rule as the connect pager, applied to browserTutorials and
        // browserPage.
        if (this.fragment.browserTutorials.size() - 1 == fragment.browserPage) {
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvNextPageBrowser;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNextPageBrowser");
            ViewExtensionsKt.gone(textView);
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvStartBrowser;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStartBrowser");
            ViewExtensionsKt.show(textView);
            this.fragment.browserPage = 0;
        } else {
            this.fragment.browserPage++;
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvNextPageBrowser;
            Intrinsics.checkNotNullExpressionValue(textView, "tvNextPageBrowser");
            ViewExtensionsKt.show(textView);
            textView = ((TutorialScreenMirrorBinding) this.fragment.getBinding()).tvStartBrowser;
            Intrinsics.checkNotNullExpressionValue(textView, "tvStartBrowser");
            ViewExtensionsKt.gone(textView);
        }
        ((TutorialScreenMirrorBinding) this.fragment.getBinding()).viewPagerBrowser.setCurrentItem(this.fragment.browserPage);
        // The browser loop uses its own handler, so each pager's loop can be stopped separately.
        this.fragment.browserSlideHandler.postDelayed(this, 3000);
    }
}
