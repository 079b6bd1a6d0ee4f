package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/** Measures a text and keeps its paint in step with a text appearance. */
public class x_2 {
    /**
     * Every measurement reads this paint, so any change to its font or style must set e again or
     * the cached width and ascent go stale.
     */
    public final TextPaint a;

    /** Measured text width. */
    public float c;
    /** Measured text ascent. */
    public float d;

    /** Whether the text must be measured again. */
    public boolean e = true;

    /**
     * Set only through k(), which ignores a call passing the instance already held.
     */
    @Nullable public ae.d_2 g;

    /**
     * Both callbacks mark the cache stale and notify the delegate only if it is still reachable
     * through the weak reference.
     */
    public final ae.f_2 b =
            new ae.f_2() {
                @Override
                public void a(int reason) {
                    x_2.this.e = true;
                    b_2 delegate = x_2.this.f.get();
                    if (delegate != null) {
                        delegate.a();
                    }
                }

                @Override
                public void b(@NonNull Typeface font, boolean fontResolvedSynchronously) {
                    // A font reported as resolved synchronously neither marks the cache nor
                    // notifies the delegate here.
                    if (!fontResolvedSynchronously) {
                        x_2.this.e = true;
                        b_2 delegate = x_2.this.f.get();
                        if (delegate != null) {
                            delegate.a();
                        }
                    }
                }
            };

    /** The delegate to be notified on view state changes. */
    @Nullable public WeakReference<b_2> f;

    /**
     * The delegate is held weakly, so this object never keeps it alive and f.get() may return null
     * at any time.
     */
    public x_2(@Nullable b_2 delegate) {
        a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        f = new WeakReference<>(null);
        j(delegate);
    }

    public interface b_2 {

        /** Notifies the delegate that the text appearance has changed. */
        void a();

        @NonNull
        int[] getState();

        boolean onStateChange(int[] state);
    }

    /** Returns the text width, measuring the text again if needed. */
    public float h(String text) {
        // While e is false the argument is ignored, so a different text returns the old width
        // until e is set again.
        if (!e) {
            return c;
        }
        i(text);
        return c;
    }

    /** Returns the text ascent, measuring the text again if needed. */
    public float f(@Nullable String text) {
        if (!e) {
            return d;
        }
        i(text);
        return d;
    }

    /**
     * Measures width and ascent in one pass and clears the dirty flag.
     */
    public final void i(String text) {
        c = d(text);
        d = c(text);
        e = false;
    }

    public final float d(@Nullable CharSequence text) {
        if (text == null) {
            return 0;
        }
        return a.measureText(text, 0, text.length());
    }

    /**
     * The ascent comes from the paint's font metrics, not the text, which only decides whether 0
     * is returned. Ascent is negative above the baseline, so -14.5 gives 14.5.
     */
    public final float c(@Nullable String text) {
        if (text == null) {
            return 0;
        }
        return Math.abs(a.getFontMetrics().ascent);
    }

    /**
     * Set the delegate for view state change callbacks.
     *
     * @param delegate The Delegate to Set for view state change callbacks.
     */
    public void j(@Nullable b_2 delegate) {
        f = new WeakReference<>(delegate);
    }

    @NonNull
    public TextPaint g() {
        return a;
    }

    public void l(boolean dirty) {
        this.e = dirty;
    }

    public void n(Context context) {
        g.n(context, a, b);
    }

     /**
      * On the first call the delegate's drawable state is copied into the paint between the two
      * calls on font, so the second call sees it. Passing null clears g and still notifies the
      * delegate, but leaves the paint and e as they were.
      */
     public void k(@Nullable ae.d_2 font, Context context) {
            if (this.g != font) {
                this.g = font;
                if (font != null) {
                    font.o(context, a, b);
                    b_2 delegate = f.get();
                    if (delegate != null) {
                        a.drawableState = delegate.getState();
                    }
                    font.n(context, a, b);
                    e = true;
                }

                b_2 delegate = f.get();
                if (delegate != null) {
                    delegate.a();
                    delegate.onStateChange(delegate.getState());
                }
            }
    }

    public  @Nullable  ae.d_2 e(){
             return g;
    }

    public void m(boolean dirty) {
        this.e = dirty;
    }
}
