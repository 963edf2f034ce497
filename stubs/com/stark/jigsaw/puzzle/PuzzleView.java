// Stand-in for the maker's collage view (unpublished): draws each picture into its area of the layout, with the lines.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private final List<Bitmap> mPieces = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPiecePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PuzzleLayout mLayout;
    private boolean mNeedDrawLine;
    private boolean mNeedDrawOuterLine;
    private int mHandling = -1;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(4);
        mHandlePaint.setStyle(Paint.Style.STROKE);
        mHandlePaint.setColor(Color.parseColor("#FF8C00"));
        mHandlePaint.setStrokeWidth(6);
    }

    /** Takes a new layout; its pieces are added afterwards. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        mHandling = -1;
        invalidate();
    }

    /** Fills the areas in order; pieces beyond the layout's areas are not drawn. */
    public void addPieces(List<Bitmap> pieces) {
        mPieces.addAll(pieces);
        invalidate();
    }

    public void setLineSize(int size) {
        mLinePaint.setStrokeWidth(size);
        invalidate();
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        mNeedDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        mNeedDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void clearHandling() {
        mHandling = -1;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mLayout != null) {
            mHandling = -1;
            Region clip = new Region(0, 0, getWidth(), getHeight()), area = new Region();
            for (int i = 0; i < mLayout.areas.size(); i++) {
                area.setPath(mLayout.getAreaPath(i, new RectF(0, 0, getWidth(), getHeight())), clip);
                if (area.contains((int) event.getX(), (int) event.getY())) mHandling = i;
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout == null) return;
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        for (int i = 0; i < mLayout.areas.size(); i++) {
            Path path = mLayout.getAreaPath(i, bounds);
            if (i < mPieces.size()) {
                Bitmap piece = mPieces.get(i);
                RectF box = new RectF();
                path.computeBounds(box, true);
                float scale = Math.max(box.width() / piece.getWidth(), box.height() / piece.getHeight());
                canvas.save();
                canvas.clipPath(path);
                canvas.translate(box.centerX(), box.centerY());
                canvas.scale(scale, scale);
                canvas.drawBitmap(piece, -piece.getWidth() / 2f, -piece.getHeight() / 2f, mPiecePaint);
                canvas.restore();
            }
            if (mNeedDrawLine) canvas.drawPath(path, mLinePaint);
            if (i == mHandling) canvas.drawPath(path, mHandlePaint);
        }
        if (mNeedDrawOuterLine) canvas.drawRect(bounds, mLinePaint);
    }
}
