/*
 * Collage editor screen. It takes image paths from the "path" intent extra, builds a puzzle layout
 * for that image count and loads the pictures in the background. The user can then pick another
 * template or a border colour and save the result. initView reads the paths and then calls
 * initPuzzle, which sets the first layout, shows a progress dialog and hands a PuzzleLoadCallback
 * to RxUtil. Outside classes reach the private paths, bitmaps and flags through the static
 * accessors here. Saving draws the puzzle view into a JPEG, copies it to public storage and
 * deletes the working file.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;

import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivitySubPinChangTuBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import listener.PuzzleLayoutListener;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class SubPinChangTuActivity extends BasePinChangTuActivity<ActivitySubPinChangTuBinding> {

    /**
     * isVertical starts true and isLongImage false (the grid shows first); both are read and
     * written only through the static accessors below.
     */
    private boolean isVertical = true;
    private boolean isLongImage = false;

    /**
     * Replaced by the intent extra in initView. Its size is passed to PuzzleUtils each time a
     * layout or the template list is built.
     */
    private ArrayList<String> mPaths = new ArrayList<>();
    /**
     * Bitmaps of the chosen pictures. RunnableTask reads them through getBmpList to fill the first
     * layout, and applyLayout adds them again to each new layout.
     */
    private List<Bitmap> mBmpList = new ArrayList<>();

    //主拼图控件
    protected PuzzleView mPuzzleView;

    /**
     * Position in colorAdapter of the selected border colour. It starts at 0, which matches the
     * first entry built with select true.
     */
    private int borderColorPos = 0;
    private int stickerPos = 0;
    private int textColorPos = 0;
    private ColorAdapter colorAdapter;
    private ColorAdapter textColorAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sub_pin_chang_tu;
    }

    @NonNull
    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        return mDataBinding.ssIv;
    }

    @Override
    public void initData() {
        mDataBinding.rv2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorAdapter = new ColorAdapter();
        mDataBinding.rv2.setAdapter(colorAdapter);
        // Item clicks come back to this activity's onItemClickCallback, which moves the selection
        // and the line colour.
        colorAdapter.setOnItemClickListener(this);
        // The puzzle view is mDataBinding.puzzle, the same view initPuzzle stores in mPuzzleView.
        mDataBinding.puzzle.setLineSize(10);
        // Sixteen border colours; only the first, #FFFFFF, starts selected.
        List<MyColorBean> list = new ArrayList<>();
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#333333", false));
        list.add(new MyColorBean("#E12D2D", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#FFB652", false));
        list.add(new MyColorBean("#FFF62C", false));
        list.add(new MyColorBean("#79BA56", false));
        list.add(new MyColorBean("#35B9B0", false));
        list.add(new MyColorBean("#3F68BC", false));
        list.add(new MyColorBean("#9F45F1", false));
        list.add(new MyColorBean("#E85C90", false));
        list.add(new MyColorBean("#C0C0C0", false));
        list.add(new MyColorBean("#CA58C9", false));
        list.add(new MyColorBean("#8A72E1", false));
        list.add(new MyColorBean("#46D5AF", false));
        list.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(list);
        mDataBinding.puzzle.setNeedDrawLine(true);
        mDataBinding.puzzle.setNeedDrawOuterLine(true);
        // Must run after setList, because getItem(0) reads from the list just set.
        mDataBinding.puzzle.setLineColor(Color.parseColor(colorAdapter.getItem(0).getColor()));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        // 获取Paths进行拼图
        mPaths = getIntent().getStringArrayListExtra("path");
        // 透明状态栏，内容延伸到状态栏下
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // Each control gets its own index, 0 to 6, so one listener class can tell which one was
        // tapped.
        mDataBinding.tvSel3.setOnClickListener(new SubPinChangTuClickListener(this,0));
        mDataBinding.tvSel1.setOnClickListener(new SubPinChangTuClickListener(this,1));
        mDataBinding.tvSel2.setOnClickListener(new SubPinChangTuClickListener(this,2));
        mDataBinding.ivTitleBack.setOnClickListener(new SubPinChangTuClickListener(this,3));
        mDataBinding.tvDel.setOnClickListener(new SubPinChangTuClickListener(this,4));
        mDataBinding.tvSave.setOnClickListener(new SubPinChangTuClickListener(this,5));
        mDataBinding.tvChange.setOnClickListener(new SubPinChangTuClickListener(this,6));
        // Comes after the extra is read, because initPuzzle sizes everything from mPaths.
        initPuzzle();
    }


    private void initPuzzle() {
        // 初始化
        mPuzzleView = mDataBinding.puzzle;
        // 设置拼图方式
        mPuzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(mPaths.size() > 3 ? 1 : 0, mPaths.size(), 0));

        // The layout set above has type 1 for more than three images and type 0 otherwise, with
        // theme 0. For example, 4 paths give type 1 with 4 pieces. The dialog is shown before the
        // background load starts.
        showDialog(getString(R.string.processing_pictures));
        PuzzleLoadCallback loadCallback = new PuzzleLoadCallback(this, mPuzzleView);
        RxUtil.create(loadCallback);

        // 拼图模板布局初始化
        RecyclerView recyclerPuzzleStyle = mDataBinding.rvPin;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerPuzzleStyle.setLayoutManager(layoutManager);

        PuzzleLayoutAdapter puzzleLayoutAdapter = new PuzzleLayoutAdapter(R.layout.adapter_puzzle_layout);
        // Template choices are the layouts PuzzleUtils offers for the current number of paths.
        puzzleLayoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(mPaths.size()));
        puzzleLayoutAdapter.setListener(new PuzzleLayoutListener(4, this, mPuzzleView));
        recyclerPuzzleStyle.setAdapter(puzzleLayoutAdapter);

    }

    public static void applyPuzzleLayout(SubPinChangTuActivity subPinChangTuActivity,PuzzleView puzzleView,PuzzleLayout puzzleLayout){
        subPinChangTuActivity.applyLayout(puzzleView,puzzleLayout);
    }

    public static boolean isLongImage(SubPinChangTuActivity subPinChangTuActivity) {
        return subPinChangTuActivity.isLongImage;
    }

    public static boolean isVertical(SubPinChangTuActivity subPinChangTuActivity) {
        return subPinChangTuActivity.isVertical;
    }

    public static List getBmpList(SubPinChangTuActivity subPinChangTuActivity) {
        return subPinChangTuActivity.mBmpList;
    }

    /**
     * Rebuilds the chosen template for the current image count instead of using the given
     * instance. A NumberSlantLayout maps to type 0 and a NumberStraightLayout to type 1, each
     * keeping its theme. Any other layout falls back to type 0 with theme 0. The stored bitmaps
     * are then added to the new layout.
     */
    private void applyLayout(PuzzleView puzzleView, PuzzleLayout puzzleLayout) {
        int theme = 0;
        int type = 0;
        if (puzzleLayout instanceof NumberSlantLayout) {
            NumberSlantLayout temp = (NumberSlantLayout) puzzleLayout;
            theme = temp.getTheme();
        } else if (puzzleLayout instanceof NumberStraightLayout) {
            NumberStraightLayout temp = (NumberStraightLayout) puzzleLayout;
            theme = temp.getTheme();
            type = 1;
        }
        PuzzleLayout temp = PuzzleUtils.getPuzzleLayout(type, mPaths.size(), theme);
        puzzleView.setPuzzleLayout(temp);
        puzzleView.addPieces(mBmpList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the single selected flag from the old row to the clicked one and refreshes both
        // rows, then applies that colour. For example, tapping position 2 clears row 0 and sets
        // the line colour to #E12D2D. Tapping the current row clears and then sets the same item.
        colorAdapter.getItem(borderColorPos).setSelect(false);
        colorAdapter.notifyItemChanged(borderColorPos);
        borderColorPos = position;
        colorAdapter.getItem(borderColorPos).setSelect(true);
        colorAdapter.notifyItemChanged(borderColorPos);
        // Line drawing is switched on again each time before the colour is set.
        mDataBinding.puzzle.setNeedDrawLine(true);
        mDataBinding.puzzle.setNeedDrawOuterLine(true);
        mDataBinding.puzzle.setLineColor(Color.parseColor(colorAdapter.getItem(borderColorPos).getColor()));
    }

    public static ArrayList getPaths(SubPinChangTuActivity subPinChangTuActivity) {
            return subPinChangTuActivity.mPaths;
    }

    public static void setLongImage(SubPinChangTuActivity subPinChangTuActivity, boolean b) {
        subPinChangTuActivity.isLongImage = b;
    }

    public static void setVertical(SubPinChangTuActivity subPinChangTuActivity, boolean b) {
            subPinChangTuActivity.isVertical = b;
    }

    /**
     * Blocks until the image is loaded, so it has to be called off the main thread, as Glide's
     * blocking get() requires.
     */
    public static Bitmap loadScaledBitmap(SubPinChangTuActivity subPinChangTuActivity, String path, int maxWidth, int maxHeight) {
        return subPinChangTuActivity.getScaleBitmap(path, maxWidth, maxHeight);
    }

    private Bitmap getScaleBitmap(String path, int maxWidth, int maxHeight) {
        try {
            // submit(maxWidth, maxHeight) asks Glide for a bitmap fitted to those bounds; get()
            // waits for the result.
            return Glide.with(this).asBitmap().load(path).submit(maxWidth, maxHeight).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Used after a failed or interrupted Glide load. It stretches to exactly maxWidth x
        // maxHeight without keeping the aspect ratio, and gives null when the file does not decode.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
    }

    /**
     * The view's handling state is cleared and the view is redrawn before the background save
     * takes its snapshot. The work then moves to a SaveFreeCallback run through RxUtil, behind a
     * wait dialog.
     */
    public void saveFree() {
        mPuzzleView.clearHandling();
        mPuzzleView.invalidate();
        showDialog(getString(R.string.please_wait));
        RxUtil.create(new SaveFreeCallback(this));
    }

    @WorkerThread
    public Uri doSaveFree() {
        // Draws the puzzle view as it is currently laid out, so the saved image matches what is on
        // screen.
        Bitmap bmp = ImageUtils.view2Bitmap(mPuzzleView);

        Uri uri = null;
        try {
            String filePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream outStream = new FileOutputStream(filePath);
            // JPEG at quality 100. If compression fails, uri stays null and only the working file
            // is removed.
            boolean success = bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();
            if (success) {
                // The returned value is the Uri that copyPrivateImgToPublic gives for the public
                // copy of the working JPEG.
                uri = FileP2pUtil.copyPrivateImgToPublic(this, filePath);
            }
            // FileUtils.delete is called with the working path whether or not the copy happened.
            FileUtils.delete(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when compression failed, when the copy gave null, or when an IOException was
        // caught.
        return uri;
    }

}
