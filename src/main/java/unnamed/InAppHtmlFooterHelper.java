/*
 * Gives the base footer helper the footer container of the HTML in-app layout and inflates the
 * footer view; passing false to inflate leaves attaching the view to the caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.clevertap.android.sdk.R;

public class InAppHtmlFooterHelper extends FooterHelperBase {
    @Override
    public ViewGroup findFooterFrame(final View normalLayout) {
        return normalLayout.findViewById(R.id.inapp_html_footer_frame_layout);
    }

    @Override
    public View inflateFooter(final LayoutInflater inflater, final ViewGroup parent) {
        return inflater.inflate(R.layout.inapp_html_footer, parent, false);
    }
}
