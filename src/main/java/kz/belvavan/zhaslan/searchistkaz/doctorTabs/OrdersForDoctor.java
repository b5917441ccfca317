/*
 * Fragment with six FButton buttons from activity_orders_for_doctor, all sharing this fragment as
 * their click listener. onClick tells the buttons apart by view id and starts DoctorOrders with
 * two string extras: pdfName, a PDF file name, and title, a heading for it. The six pairs cover
 * early diagnosis and screening guides for colorectal, cervical and breast cancer, and for
 * malignant neoplasms in general.
 */
package kz.belvavan.zhaslan.searchistkaz.doctorTabs;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import info.hoang8f.widget.FButton;

import kz.belvavan.zhaslan.searchistkaz.R;

public class OrdersForDoctor extends Fragment implements View.OnClickListener{
    private FButton first;
    private FButton second;
    private FButton third;
    private FButton forth;
    private FButton fifth;
    private FButton sixth;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // resolved against the container.
        View rootView = inflater.inflate(R.layout.activity_orders_for_doctor, null);
        first = (FButton)rootView.findViewById(R.id.first);
        second = (FButton)rootView.findViewById(R.id.second);
        third = (FButton)rootView.findViewById(R.id.third);
        forth = (FButton)rootView.findViewById(R.id.forth);
        fifth = (FButton)rootView.findViewById(R.id.fifth);
        sixth = (FButton)rootView.findViewById(R.id.sixth);
        // Sharing one listener keeps every button's action in the switch below; a tapped view
        // whose id is not listed there does nothing.
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        third.setOnClickListener(this);
        forth.setOnClickListener(this);
        fifth.setOnClickListener(this);
        sixth.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each case builds its own Intent carrying only the pdfName and title extras. The pdfName
        // values are full file names with the .pdf suffix, spaces and Cyrillic letters exactly as
        // written, so renaming a file means editing the matching string here.
        switch(v.getId()){
            case R.id.first:
                Intent i = new Intent(this.getContext(), DoctorOrders.class);
                i.putExtra("pdfName", "Методичка для ПМСП по КРР.pdf" );
                i.putExtra("title", "Ранняя диагностика рака толстой кишки" );
                this.startActivity(i);
                break;
            case R.id.second:
                Intent i2 = new Intent(this.getContext(), DoctorOrders.class);
                i2.putExtra("pdfName", "Методичка для ПМСП по РШМ.pdf" );
                i2.putExtra("title", "Ранняя диагностика рака шейки матки" );
                this.startActivity(i2);
                break;
            case R.id.third:
                Intent i3 = new Intent(this.getContext(), DoctorOrders.class);
                i3.putExtra("pdfName", "Ранняя диагностика ЗНО на ПМСП.pdf" );
                i3.putExtra("title", "Ранняя диагностика злокачественных новообразований" );
                this.startActivity(i3);
                break;
            case R.id.forth:
                Intent i4 = new Intent(this.getContext(), DoctorOrders.class);
                i4.putExtra("pdfName", "Руководство по проведению скрининга по РМЖ.pdf" );
                i4.putExtra("title", "Руководство по проведению скрининга рака молочной железы" );
                this.startActivity(i4);
                break;
            case R.id.fifth:
                Intent i5 = new Intent(this.getContext(), DoctorOrders.class);
                i5.putExtra("pdfName", "Руководство по скринингу КРР.pdf" );
                i5.putExtra("title", "Руководство по скринингу рака толстой кишки" );
                this.startActivity(i5);
                break;
            case R.id.sixth:
                Intent i6 = new Intent(this.getContext(), DoctorOrders.class);
                i6.putExtra("pdfName", "Руководство по скринингу РШМ.pdf" );
                i6.putExtra("title", "Руководство по скринингу рака шейки матки" );
                this.startActivity(i6);
                break;
        }
    }
}
