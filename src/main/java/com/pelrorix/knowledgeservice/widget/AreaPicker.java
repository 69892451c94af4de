/*
 * Shows a bottom popup with two NumberPickers, one for provinces and one for the cities of the
 * chosen province, and reports the pair on confirm. show fills the province wheel and preselects
 * by name, then fillCities rebuilds the city wheel. Every province change rebuilds it again, so
 * the cities list always belongs to the current province. While the popup is open the activity
 * window is dimmed, and it is restored on dismiss.
 */
package com.pelrorix.knowledgeservice.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.AreaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom picker of a province and one of its cities. Each city list starts with "全部" (whole
 * province, no area number). Confirm reports the chosen province and city.
 */
public class AreaPicker extends PopupWindow {
    private static final String ALL = "全部";
    private final NumberPicker np_province;
    private final NumberPicker np_city;
    /**
     * Replaced on each show; the province wheel's value is an index into this list.
     */
    private List<AreaItem> areas = new ArrayList<>();
    /**
     * Rebuilt by fillCities and always starting with the synthetic all entry; the city wheel's
     * value is an index into it.
     */
    private List<AreaData> cities = new ArrayList<>();
    private OnAreaSelectedListener onAreaSelectedListener;

    public AreaPicker(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_area_picker, null);
        np_province = view.findViewById(R.id.np_province);
        np_city = view.findViewById(R.id.np_city);
        // Blocking descendant focus keeps each wheel's inner text field from taking focus and
        // bringing up the keyboard.
        np_province.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_city.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np_province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The previous city choice is not carried over; the new province's list opens at
                // the all entry.
                fillCities(newVal, null);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no provinces the wheel shows only a blank entry, so nothing is reported.
                // The province passed on is the AreaItem's province record, and the city may be
                // the all entry with an empty area number.
                if (onAreaSelectedListener != null && !areas.isEmpty()) {
                    onAreaSelectedListener.AreaSelected(areas.get(np_province.getValue()).getProvince(),
                            cities.get(np_city.getValue()));
                }
            }
        });
        setContentView(view);
        // A background drawable is set so an outside touch or back can dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the areas with the named province and city chosen, when they are in the lists.
     */
    public void show(final Activity activity, List<AreaItem> areaList, String provinceName, String cityName) {
        areas = areaList == null ? new ArrayList<AreaItem>() : areaList;
        // The array has at least one slot because the wheel needs a non-empty displayed-values
        // array; with no areas, that slot holds the blank name set just below.
        String[] names = new String[Math.max(areas.size(), 1)];
        names[0] = "";
        // Stays 0, the first province, when the name is not found.
        int provinceIndex = 0;
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).getProvince().getAreaName();
            if (names[i].equals(provinceName)) {
                provinceIndex = i;
            }
        }
        // Clearing the displayed values first lets the range change without the old array clashing
        // with the new bounds; the new names are set only once min and max match them.
        np_province.setDisplayedValues(null);
        np_province.setMinValue(0);
        np_province.setMaxValue(names.length - 1);
        np_province.setDisplayedValues(names);
        np_province.setWrapSelectorWheel(false);
        np_province.setValue(provinceIndex);
        fillCities(provinceIndex, cityName);

        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Dims the whole activity while the popup is open; the dismiss listener sets alpha back to
        // 1.
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void fillCities(int provinceIndex, String cityName) {
        cities = new ArrayList<>();
        AreaData all = new AreaData();
        all.setAreaName(ALL);
        all.setAreaNum("");
        cities.add(all);
        // An out-of-range index or a province without a city list leaves only the all entry.
        if (provinceIndex < areas.size() && areas.get(provinceIndex).getCityList() != null) {
            for (AreaData city : areas.get(provinceIndex).getCityList()) {
                // A city already carrying the all-entry name is skipped so it doesn't appear
                // twice.
                if (!ALL.equals(city.getAreaName())) {
                    cities.add(city);
                }
            }
        }
        String[] names = new String[cities.size()];
        // Defaults to 0, the all entry, when cityName is null or not in the list.
        int cityIndex = 0;
        for (int i = 0; i < cities.size(); i++) {
            names[i] = cities.get(i).getAreaName();
            if (names[i].equals(cityName)) {
                cityIndex = i;
            }
        }
        np_city.setDisplayedValues(null);
        np_city.setMinValue(0);
        np_city.setMaxValue(names.length - 1);
        np_city.setDisplayedValues(names);
        np_city.setWrapSelectorWheel(false);
        np_city.setValue(cityIndex);
    }

    public void setOnAreaSelectedListener(OnAreaSelectedListener onAreaSelectedListener) {
        this.onAreaSelectedListener = onAreaSelectedListener;
    }

    public interface OnAreaSelectedListener {
        void AreaSelected(AreaData proData, AreaData cityData);
    }
}
