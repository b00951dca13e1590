// Stand-in for the native PDF view (android-pdf-viewer, obfuscated member p() = recycle): an empty view; PreviewFileActivity hands every file to a viewer app.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the rendered pages: this view renders none. */
    public void p() {
    }
}
