package kz.belvavan.zhaslan.searchistkaz.doctorTabs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the PDF named by the "pdfName" extra, shipped in the assets, in the device's PDF viewer;
 * the chooser is titled with the "title" extra. The file is copied to the cache first, because a
 * viewer can only read it through the FileProvider.
 */
public class DoctorOrders extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String pdfName = getIntent().getStringExtra("pdfName");
        File dir = new File(getCacheDir(), "pdf");
        File pdf = new File(dir, pdfName);
        try {
            dir.mkdirs();
            InputStream in = getAssets().open(pdfName);
            OutputStream out = new FileOutputStream(pdf);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pdf);
            Intent view = new Intent(Intent.ACTION_VIEW);
            view.setDataAndType(uri, "application/pdf");
            view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(view, getIntent().getStringExtra("title")));
        } catch (IOException e) {
            Toast.makeText(this, "Документ не найден", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
