package com.jallatix.calculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jallatix.calculator.turkish.R;

/**
 * Calculator screen: digit and point keys build the number on the display, and every other key
 * hands that number to Calculator, presses its own label there and shows the result.
 */
public class MainActivity extends AppCompatActivity {

    // This app's package id, which the share link ends with, and its own store page for rating.
    static String appPackageId = "com.jallatix.calculator.turkish";
    static Uri appStoreUri = Uri.parse("market://details?id=" + appPackageId);

    TextView display;
    Calculator calculator = new Calculator();
    // Whether the display holds a number typed since the last key.
    boolean typing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        display = (TextView) findViewById(R.id.display);
    }

    // Called by every key button of the layout.
    public void onKey(View view) {
        String key = ((Button) view).getText().toString();
        // Only a single digit or point label counts as typing. Every other label, including "+/-"
        // and "1/x", is passed to the calculator.
        if (key.matches("[0-9.]")) {
            // A shown result is not part of the next number, so the first digit after an operator
            // key starts a fresh one.
            String shown = typing ? display.getText().toString() : "";
            // A second point in the same number is ignored: 1 . 5 . 2 shows "1.52".
            if (key.equals(".") && shown.contains(".")) {
                return;
            }
            // A point typed first shows as "0." so the display always parses as a double.
            display.setText(shown.isEmpty() && key.equals(".") ? "0." : shown + key);
            typing = true;
        } else {
            // The number is handed over only if it was typed. Two keys in a row act on the
            // calculator's own result instead.
            if (typing) {
                calculator.setResult(Double.parseDouble(display.getText().toString()));
                typing = false;
            }
            calculator.pressKey(key);
            display.setText(calculator.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The one item opens the list of the other calculators.
        if (item.getItemId() == R.id.action_other_calculators) {
            startActivity(new Intent(this, Main2Activity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
