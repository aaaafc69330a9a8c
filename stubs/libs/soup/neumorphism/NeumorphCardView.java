// Stand-in for soup.neumorphism.NeumorphCardView (a small replacement for a library not served
// here). The app uses it only as a clickable card container from layouts, so this is a FrameLayout
// that draws a soft "raised" card: a rounded face over a light and a dark offset shadow.
package soup.neumorphism;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint darkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowOffset;
    private boolean drawFace;

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = dp(12);
        shadowOffset = dp(3);
        int faceColor = Color.rgb(0xEC, 0xF0, 0xF3);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.background});
            // A background given in the layout replaces the drawn face.
            drawFace = !a.hasValue(0);
            a.recycle();
        } else {
            drawFace = true;
        }
        facePaint.setColor(faceColor);
        lightPaint.setColor(Color.argb(0xCC, 0xFF, 0xFF, 0xFF));
        darkPaint.setColor(Color.argb(0x33, 0x1F, 0x2A, 0x4A));
        setWillNotDraw(false);
        int inset = Math.round(shadowOffset * 2);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0
                && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding(inset, inset, inset, inset);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** Sets the color of the card face (the shadows stay). */
    public void setFaceColor(int color) {
        facePaint.setColor(color);
        drawFace = true;
        invalidate();
    }

    /** Sets the corner radius of the card, in pixels. */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = shadowOffset * 2;
        float w = getWidth();
        float h = getHeight();
        if (w > inset * 2 && h > inset * 2) {
            // light shadow up-left, dark shadow down-right, then the face on top
            rect.set(inset - shadowOffset, inset - shadowOffset, w - inset - shadowOffset,
                    h - inset - shadowOffset);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, lightPaint);
            rect.set(inset + shadowOffset, inset + shadowOffset, w - inset + shadowOffset,
                    h - inset + shadowOffset);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, darkPaint);
            if (drawFace) {
                rect.set(inset, inset, w - inset, h - inset);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, facePaint);
            }
        }
        super.onDraw(canvas);
    }
}
