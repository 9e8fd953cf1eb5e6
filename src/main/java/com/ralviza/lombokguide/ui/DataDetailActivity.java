/*
 * Shows one entry as a PDF. onCreate looks up the entry by the data_id extra and closes with a
 * toast if none is found. It then sets the title and posts a task that passes the file name and
 * title to PdfAssetCopier.copyAsset and opens the returned File in the PDFView. As pages change,
 * onPageChanged records the current page and rewrites the title with the file name and page
 * counts. showPdf hands that saved page back when a file is opened without a reset.
 */
package com.ralviza.lombokguide.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralviza.lombokguide.AppContext;
import com.ralviza.lombokguide.R;
import com.joanzapata.pdfview.PDFView;

import java.io.File;
import java.io.IOException;

public class DataDetailActivity extends AppCompatActivity implements PdfPageChangeListener {

    public Toolbar toolbar;

    public Handler handler;

    public PDFView pdfView;

    /**
     * Starts at 1 and is overwritten by each onPageChanged call; showPdf sets it back to 1 when
     * asked to reset.
     */
    public Integer currentPage = 1;

    public int dataId = -1;

    public String pdfName = "buil.pdf";




    @Override
    public void onPageChanged(int currentPage, int totalPage)
    {
        this.currentPage = currentPage;
        // For example, file guide.pdf on page 3 of 10 gives the title "guide.pdf 3 / 10".
        setTitle(String.format("%s %s / %s", pdfName, currentPage, totalPage));
    }

    public final void showPdf(File file, boolean resetToFirstPage)
    {
        if( resetToFirstPage ){
            currentPage = 1;
        }
        // The builder calls run in this order and end with the no-argument one; the page handed in
        // is currentPage after any reset, and the activity itself is passed as well.
        PDFView.c configurator = pdfView.a(file);

        configurator.a(new PdfPageListener() {

            @Override
            public void onPageLoaded(int curPage)
            {
            }
        });
        configurator.a(currentPage);
        configurator.a(this);
        configurator.a(true);
        configurator.a();
    }

    public final void updateTitle(final String title)
    {
        handler.post(new Runnable() {

            public void run(){
                toolbar.setTitle(title);
                getSupportActionBar().setTitle(title);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_detail);




        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });



        dataId = getIntent().getIntExtra("data_id", -1);
        // Created before updateTitle and the post below, which both use it.
        handler = new Handler();

        final DataItem item = DataRepository.getData(dataId);
        if( item == null) {
            Toast.makeText(getBaseContext(), "Data tidak di temukan", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        updateTitle(item.getTitle());
        pdfName = item.getFileName();

        // Looked up before the post so the posted task can use it.
        pdfView = findViewById(R.id.pdfview);
        // Runs on the main thread after onCreate returns, behind the title update posted earlier;
        // an IOException is printed and no PDF is shown.
        handler.post(new Runnable() {

            @Override
            public void run()
            {
                try {
                    File newlyCreatedFile = PdfAssetCopier.copyAsset(AppContext.baseContext, item.getFileName(), item.getTitle());
                    loadPdf(DataDetailActivity.this, newlyCreatedFile, true);


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });

        Log.e("", item.getFileName());

        try {
            String[] fileNames = AppContext.baseContext.getAssets().list("content/general");
            for(String fileName : fileNames){
                Log.e("Pro:", fileName);
            }
            // Only reached when listing the assets succeeds.
            setTitle(item.getTitle());
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Static helper that forwards to showPdf on the given activity.
     */
    public static void loadPdf(DataDetailActivity activity, File file, boolean resetToFirstPage)
    {
        activity.showPdf(file, resetToFirstPage);
    }
}
