/*
 * Lists the entries of one category chosen by the caller. onCreate reads the category id from the
 * intent and closes at once with a toast when it is missing or negative. Otherwise it loads the
 * background, the category and the item list from DataRepository and shows the items in a
 * ListView. Tapping a row starts DataDetailActivity with that row's id under data_id.
 */
package com.ralviza.lombokguide.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ralviza.lombokguide.AppContext;
import com.ralviza.lombokguide.R;

import java.util.ArrayList;
import java.util.List;

public class DataActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public ListView listView;

    public DataListAdapter adapter;

    public RelativeLayout background;

    public CategoryInfo category;
    public List<DataItem> items = new ArrayList<>();
    public int categoryId = -1;

    public Handler handler;


    /**
     * Posts the change so it runs on the main thread after pending work; handler must be set
     * before the first call, as onCreate does.
     */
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
        setContentView(R.layout.activity_data);

        background = findViewById(R.id.rl_background);

        handler = new Handler();



        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });


        listView = findViewById(R.id.lv_main);


        // -1 is the default when the extra is absent, so the check below catches both a missing
        // extra and negative ids, while 0 passes.
        categoryId = getIntent().getIntExtra("kategori_id", -1);
        if( categoryId < 0 ){
            Toast.makeText(AppContext.baseContext, "silahkan pilih salah satu kategori", Toast.LENGTH_LONG).show();
            finish();
            // Returning here keeps the repository lookups below from running with a rejected id.
            return;
        }

        background.setBackgroundResource(DataRepository.getBackgroundResource(categoryId));

        category = DataRepository.getCategory(categoryId);
        items = DataRepository.getDataList(categoryId);

        updateTitle(category.getName());


        adapter = new DataListAdapter(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                Intent intent = new Intent(getBaseContext(), DataDetailActivity.class);
                // i is the tapped row's position, which indexes items because the adapter was
                // built from this same list.
                intent.putExtra("data_id", items.get(i).getId());
                startActivity(intent);
            }
        });
    }
}
