/*
 * Builds and fills a health-record line chart for one metric: temperature, blood pressure, heart
 * rate, steps, sleep or blood oxygen. Builder collects the views, and build() copies them into a
 * new helper and runs init(). init() reads the "health_type" intent extra to label the header and
 * set type, and wires the switch button to set days and forward the position. drawLineChart then
 * picks a per-metric method by type; each fills the header from the last bean and adds one or two
 * smoothed data sets through drawLowBPLine (orange) and drawHighBPLine (blue), which also
 * configure the axes. X-axis labels map each entry's index back to its bean's createTime, and a
 * custom renderer splits a label at a space onto two lines.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.app.utils.TimeUtils;
import com.wl.bracelet.mvp.model.entity.chart.ChartBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.ui.widget.SwitchButton;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Holds the injected views plus three pieces of state: type, days and the stored device. Other
 * code reads that state through getType, getDays and getId.
 */
public class HealthLineChartUiHelper extends BaseUiHelper {
    /**
     * Line colours: BLUE styles the set added by drawHighBPLine and ORANGE the set added by
     * drawLowBPLine. GARY colours the left-axis grid, and TEXT_COLOR colours the axis labels and
     * the custom label paints.
     */
    public static final int BLUE = Color.parseColor("#2655C0");
    public static final int ORANGE = Color.parseColor("#FEA06B");
    public static final int GARY = Color.parseColor("#ECECEC");
    public static final int TEXT_COLOR = Color.parseColor("#666666");

    /**
     * Every view field is set only by Builder.build() before init() runs. Of the views init()
     * touches, only switchBtn is null-checked.
     */
    TextView tvTitle;//标题文本
    SwitchButton switchBtn;//切换按钮
    TextView tvUnitLValue;//单位左值
    TextView tvUnitLEn;//单位左英文
    TextView tvUnitLZh;//单位左中文
    TextView tvUnitRValue;//单位右值
    TextView tvUnitREn;//单位右值英文
    TextView tvUnitRZh;//单位右值中文
    TextView tvTestTime;//测试时间文本
    TextView tvFlag1;//标识1
    TextView tvFlag2;//标识2
    TextView tvFlag3;//标识3
    TextView tvFlag4;//标识4
    LineChart lineChart;
    /**
     * Loaded in init() from SpUtils under the key "equipment". It is null when nothing is stored,
     * and getId then returns null.
     */
    DeviceDetailBean deviceDetailBean;
    /**
     * Stays null when the intent is null or health_type is outside 0-5. A switch on a null String
     * throws NullPointerException, so drawLineChart needs init() to have matched a case.
     */
    String type;//类型：temperature、bp、hr、step、sleep、bo
    /**
     * The axis formatters read this field each time they format a label, not when they are
     * created. A switch change therefore affects the next render of the labels.
     */
    String days = "1";//天数选项，由SwitchButton位置决定（位置0-3对应"1"-"4"）
    /**
     * Optional: when it is null, a switch change only updates days.
     */
    OnClickCallback onClickCallback;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public static final Logger logger = Logger.getLogger("HealthLineChartUiHelper");

    /**
     * Not called directly outside this class's hierarchy; Builder.build() creates the instance,
     * then assigns the views and calls init().
     */
    protected HealthLineChartUiHelper(Activity activity) {
        super(activity);
    }

    /**
     * Must run after the views are assigned, because it writes to them directly. It sets the
     * header labels and type from the intent, then installs the switch listener.
     */
    private void init() {
        // The cast assumes the stored entity is a DeviceDetailBean; a null result is kept as-is.
        deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(activity, "equipment");

        //显示标题及单位缩写
        Intent intent = activity.getIntent();
        if (intent != null) {
            // A missing extra yields 0, so the screen falls back to temperature.
            int healthType = intent.getIntExtra("health_type", 0);
            switch (healthType) {
                case 0://体温
                    tvTitle.setText(R.string.temperature_title);
                    tvUnitLEn.setText(R.string.temperature_unit);
                    tvUnitLZh.setText(R.string.temperature);
                    tvUnitREn.setText(R.string.temperature_unit);
                    tvUnitRZh.setText(R.string.normal);
                    tvFlag3.setText(R.string.temperature);
                    // Single-series metrics hide the fourth flag; bp and sleep keep it to label
                    // their second line.
                    tvFlag4.setVisibility(View.INVISIBLE);
                    type = "temperature";

                    break;
                case 1://血压
                    // The left header slot shows high pressure and the right slot low pressure,
                    // matching the updateFirstData(high, low) call in drawBPLine.
                    tvTitle.setText(R.string.blood_pressure);
                    tvUnitLEn.setText(R.string.mmhg);
                    tvUnitLZh.setText(R.string.high_pressure);
                    tvUnitREn.setText(R.string.mmhg);
                    tvUnitRZh.setText(R.string.pressure);
                    tvFlag3.setText(R.string.high_pressure);
                    tvFlag4.setText(R.string.pressure);
                    type = "bp";

                    break;
                case 2://心率
                    tvTitle.setText(R.string.heart_rate);
                    tvUnitLEn.setText(R.string.bpm);
                    tvUnitLZh.setText(R.string.heart_rate);
                    tvUnitREn.setText(R.string.bpm);
                    tvUnitRZh.setText(R.string.normal);
                    tvFlag3.setText(R.string.heart_rate);
                    tvFlag4.setVisibility(View.INVISIBLE);
                    type = "hr";

                    break;
                case 3://步数
                    tvTitle.setText(R.string.step_counting);
                    tvUnitLEn.setText(R.string.step);
                    tvUnitLZh.setText(R.string.step_counting2);
                    tvUnitREn.setText(R.string.step);
                    tvUnitRZh.setText(R.string.flag);
                    tvFlag3.setText(R.string.step_counting2);
                    tvFlag4.setVisibility(View.INVISIBLE);
                    type = "step";

                    break;
                case 4://睡眠
                    // The left slot shows deep sleep and the right slot light sleep, matching the
                    // updateFirstData(deep, mild) call in drawSleepLine.
                    tvTitle.setText(R.string.somnus);
                    tvUnitLEn.setText(R.string.minute);
                    tvUnitLZh.setText(R.string.deep_sleep);
                    tvUnitREn.setText(R.string.minute);
                    tvUnitRZh.setText(R.string.light_sleep);
                    tvFlag3.setText(R.string.deep_sleep);
                    tvFlag4.setText(R.string.light_sleep);
                    type = "sleep";

                    break;
                case 5://血氧
                    tvTitle.setText(R.string.blood_oxygen);
                    tvUnitLEn.setText(R.string.percent_sign);
                    tvUnitLZh.setText(R.string.saturation);
                    tvUnitREn.setText(R.string.percent_sign);
                    tvUnitRZh.setText(R.string.normal);
                    tvFlag3.setText(R.string.saturation);
                    tvFlag4.setVisibility(View.INVISIBLE);
                    type = "bo";

                    break;
            }
        }

        //初始化SwitchButton
        if (switchBtn != null) {
            // Maps switch positions 0-3 onto days "1"-"4" and then notifies the callback.
            switchBtn.setOnChangeListener(new SwitchButton.OnChangeListener() {
                @Override
                public void onChange(int position) {
                    // A position outside 0-3 leaves days unchanged but is still forwarded to the
                    // callback.
                    switch (position) {
                        case 0:
                            days = "1";
                            break;
                        case 1:
                            days = "2";
                            break;
                        case 2:
                            days = "3";
                            break;
                        case 3:
                            days = "4";
                            break;
                    }
                    // Runs after days is updated, so a callback that reloads data can already read
                    // the new value through getDays().
                    if (onClickCallback!=null){
                        onClickCallback.onClick(position);
                    }
                }
            });
        }
    }

    public String getType() {
        return type;
    }

    public String getDays() {
        return days;
    }


    public String getId() {
        // Concatenating with "" turns the id into a String, for example 42 becomes "42".
        return deviceDetailBean == null ? null : "" + deviceDetailBean.getId();
    }

    /**
     * Applies the shared chart styling, then lets the type-specific method add data sets and axis
     * settings. invalidate() at the end redraws the chart with the result.
     */
    public void drawLineChart(final List<ChartBean> data) {

        // Old values are cleared only when the chart already holds data, so a first draw skips
        // this step.
        if (lineChart.getData() != null) {
            //全部清零
            lineChart.clearValues();
        }

        //设置背景色为白色
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);
        lineChart.getAxisRight().setEnabled(false);//不显示右边的y轴
        lineChart.getLegend().setEnabled(false);//不显示图例
        //不显示描述词
        lineChart.getDescription().setEnabled(false);

        // Each case builds a fresh LineData, so sets from an earlier draw are not carried over.
        switch (type) {
            case "temperature":
                drawTemperatureLine(data);
                break;
            case "bp":
                drawBPLine(data);
                break;
            case "hr":
                drawHrLine(data);
                break;
            case "step":
                drawStepLine(data);
                break;
            case "sleep":
                drawSleepLine(data);
                break;
            case "bo":
                drawBoLine(data);
                break;
        }
        //刷新线条
        lineChart.invalidate();
    }

    /**
     * 画出体温折线图
     *
     * @param data
     */
    private void drawTemperatureLine(final List<ChartBean> data) {

        // Picks the last bean for the header; for a list of 3 beans the index is 2. An empty list
        // still yields index 0, and get(0) then throws, so data must hold at least one bean.
        ChartBean chartBean = data.get(data.size() - 1 >= 0 ? data.size() - 1 : 0);
        //设置头部文本数据
        updateFirstData(chartBean.getTemperature(), ArmsUtils.getString(activity, R.string.temperature_normor), chartBean.getCreateTime());

        //绘制体温折线
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            // The x value is the list index (0 to size-1), which the axis formatter later maps
            // back to a bean. Float.valueOf parses the stored value and throws
            // NumberFormatException on non-numeric text.
            entries.add(new Entry(i, Float.valueOf(bean.getTemperature())));
        }
        LineData lineData = new LineData();
        // A single-series metric is drawn only with the blue styling and the axis setup of
        // drawHighBPLine.
        drawHighBPLine(data, entries, lineData);
    }

    /**
     * Empties the three header values and removes the chart's data. The metric labels set in
     * init() stay in place.
     */
    public void clear(){
        tvUnitLValue.setText("");
        tvUnitRValue.setText("");
        tvTestTime.setText("");
        lineChart.clear();
    }

    /**
     * 画出步数折线图
     *
     * @param data
     */
    private void drawStepLine(final List<ChartBean> data) {

        // The right header slot shows a fixed caption string instead of a second value.
        ChartBean chartBean = data.get(data.size() - 1 >= 0 ? data.size() - 1 : 0);
        //设置头部文本数据
        updateFirstData(chartBean.getNum() + "", ArmsUtils.getString(activity, R.string.flag_step), chartBean.getCreateTime());

        //绘制步数折线
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            // Each step count becomes one point at x = i.
            entries.add(new Entry(i, Float.valueOf(bean.getNum())));
        }
        LineData lineData = new LineData();
        drawHighBPLine(data, entries, lineData);
    }

    /**
     * 画出血氧折线图
     *
     * @param data
     */
    private void drawBoLine(final List<ChartBean> data) {

        // Same last-bean rule as the other metrics; the right slot shows the normal-range caption.
        ChartBean chartBean = data.get(data.size() - 1 >= 0 ? data.size() - 1 : 0);
        //设置头部文本数据
        updateFirstData(chartBean.getBloodOxygen(), ArmsUtils.getString(activity, R.string.normal_blood_oxygen), chartBean.getCreateTime());

        //绘制血氧折线
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            // Each blood-oxygen value is parsed into one point at x = i.
            entries.add(new Entry(i, Float.valueOf(bean.getBloodOxygen())));
        }
        LineData lineData = new LineData();
        drawHighBPLine(data, entries, lineData);
    }

    /**
     * 画出睡眠图
     *
     * @param data
     */
    private void drawSleepLine(final List<ChartBean> data) {

        // Deep sleep goes in the left header slot and mild (light) sleep in the right.
        ChartBean chartBean = data.get(data.size() - 1 >= 0 ? data.size() - 1 : 0);
        //设置头部文本数据
        updateFirstData(chartBean.getDeepSleep(), chartBean.getMildSleep(), chartBean.getCreateTime());

        // Both sleep sets go into this one LineData, so both lines appear together.
        LineData lineData = new LineData();
        List<Entry> lightSleepEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            lightSleepEntries.add(new Entry(i, Float.valueOf(bean.getMildSleep())));
        }
        // Light sleep is added first as data set 0 in orange. Deep sleep follows in blue, and
        // drawHighBPLine's axis settings are the last ones applied.
        drawLowBPLine(data, lightSleepEntries, lineData);//绘制浅睡眠

        List<Entry> deepSleepEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            deepSleepEntries.add(new Entry(i, Float.valueOf(bean.getDeepSleep())));
        }
        // This second setData call replaces the first one with the same LineData, which now holds
        // both sets.
        drawHighBPLine(data, deepSleepEntries, lineData);//绘制深度睡眠
    }

    /**
     * 画出心率折线图
     *
     * @param data
     */
    private void drawHrLine(final List<ChartBean> data) {

        // The right slot shows the normal heart-rate caption.
        ChartBean chartBean = data.get(data.size() - 1 >= 0 ? data.size() - 1 : 0);
        //设置头部文本数据
        updateFirstData(chartBean.getHeartRate(), ArmsUtils.getString(activity, R.string.normal_heart_rate), chartBean.getCreateTime());

        //绘制心率折线
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            // Each heart-rate value is parsed into one point at x = i.
            entries.add(new Entry(i, Float.valueOf(bean.getHeartRate())));
        }
        LineData lineData = new LineData();
        drawHighBPLine(data, entries, lineData);
    }

    /**
     * 更新第一批数据
     *
     * @param unitLValue
     * @param unitRValue
     * @param createTime
     */
    private void updateFirstData(String unitLValue, String unitRValue, String createTime) {
        //设置头部文本数据
        tvUnitLValue.setText(unitLValue);
        // For bp and sleep this slot holds a second measurement; for the other metrics it holds a
        // caption.
        tvUnitRValue.setText(unitRValue);
        // The prefix and createTime are joined by a single space; createTime is shown as stored.
        tvTestTime.setText(ArmsUtils.getString(activity, R.string.test_time) + " " + createTime);
    }

    /**
     * 画出血压折线图
     *
     * @param data
     */
    private void drawBPLine(final List<ChartBean> data) {

        //BP折线
        ChartBean chartBean = data.get(data.size() - 1 >= 0 ? data.size() - 1 : 0);
        //设置头部文本数据
        updateFirstData(chartBean.getHigh(), chartBean.getLow(), chartBean.getCreateTime());

        // Low and high pressure share this LineData: low is added first in orange, high second in
        // blue.
        LineData lineData = new LineData();
        //绘制低压折线
        List<Entry> lowEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            lowEntries.add(new Entry(i, Float.valueOf(bean.getLow())));
        }
        // The low pass already calls setData; the high pass below adds its set and sets the data
        // again.
        drawLowBPLine(data, lowEntries, lineData);

        //绘制高压折线
        List<Entry> highEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChartBean bean = data.get(i);
            highEntries.add(new Entry(i, Float.valueOf(bean.getHigh())));
        }
        drawHighBPLine(data, highEntries, lineData);
    }

    /**
     * 画低血压折线图
     */
    private void drawLowBPLine(final List<ChartBean> data, List<Entry> entries, LineData lineData) {
        // Adds the second-colour series. The caller owns lineData and may add more sets to it
        // afterwards.
        LineDataSet dataSet = new LineDataSet(entries, "");//entries为要绘制的线条上的点
        //设置折线染色
        dataSet.setColor(ORANGE);
        dataSet.setLineWidth(1.6f);//线条的宽度
        dataSet.setDrawCircles(false);//不绘制点 是否绘制圆心
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//这个属性设置线条曲线，默认是锯齿的，不平滑
        // The set is appended, so call order decides set order: the first call makes set 0, the
        // next makes set 1.
        lineData.addDataSet(dataSet);

        //设置是否绘制数据文本
        lineData.setDrawValues(true);

        // The axis setup is repeated here and in drawHighBPLine. Whichever runs last leaves its
        // settings, except the axis bounds and renderer, which only drawHighBPLine sets.
        XAxis xAxis = lineChart.getXAxis();
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不让X轴绘制过多的label
        xAxis.setGranularity(1f);
        // Asks for one label more than there are beans; with force false the library treats this
        // only as a guide, for example 6 labels for 5 beans.
        xAxis.setLabelCount(data.size() + 1, false);
        //不绘制坐标网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        //文本颜色
        xAxis.setTextColor(TEXT_COLOR);
        //X轴标签显示对应数据的创建时间
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions with no bean get an empty label, such as -0.5 or size+0.5 from the
                // padding that drawHighBPLine adds.
                if (value >= data.size() || value < 0) {
                    return "";
                }
                try {
                    // The single-day option formats createTime with formatTime4 and every other
                    // option uses formatTime3. The float is truncated, so 2.0 maps to bean 2.
                    if (days == "1") {
                        return TimeUtils.formatTime4(data.get((int)value).getCreateTime());
                    } else {
                        return TimeUtils.formatTime3(data.get((int)value).getCreateTime());
                    }
                } catch (ParseException e) {
                    // A createTime that fails to parse is printed and shown as an empty label.
                    e.printStackTrace();
                }
                return "";
            }
        });


        //左边的Y轴
        YAxis yAxis = lineChart.getAxisLeft();
        // Only horizontal grid lines from the left axis are drawn, in the light grey colour.
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(GARY);
        yAxis.setDrawAxisLine(false);//不绘制y轴线条
        yAxis.setTextColor(TEXT_COLOR);
        //保证Y轴从0开始
        yAxis.setAxisMinimum(0f);

        //设置外边框
        lineChart.setExtraLeftOffset(20);
        // Extra margins in dp around the plot area, added to the library's own offsets.
        lineChart.setExtraRightOffset(28);
        lineChart.setExtraBottomOffset(20);
        //绘制数据折线图
        lineChart.setData(lineData);
        //固定可见的X轴范围
        lineChart.setVisibleXRangeMaximum(4.6f);
        // Setting the maximum and minimum to the same value fixes the visible window at 4.6
        // x-units. For example, 10 beans span -0.5 to 10.5, so only part of that range is in view
        // at once.
        lineChart.setVisibleXRangeMinimum(4.6f);
    }

    /**
     * Draws each x-axis label on up to two lines, split at spaces. drawHighBPLine installs it on
     * the chart.
     */
    public class CustomXAxisRenderer extends XAxisRenderer {

        /**
         * Passes the chart's viewport, axis and left-axis transformer to the base renderer
         * unchanged.
         */
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // The axis text size is the vertical step: the second line is drawn at y + h + 5
            // pixels.
            float h = mXAxis.getTextSize();
            //以空格拆分，第二段画在第一段下方
            String[] strs = formattedLabel.split(" ");
            // Both paints are identical: left-aligned, 10 dp converted to pixels, using the axis
            // typeface. They are created anew for every label drawn.
            Paint textPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint1.setColor(TEXT_COLOR);
            textPaint1.setTextAlign(Paint.Align.LEFT);
            textPaint1.setTextSize(Utils.convertDpToPixel(10f));
            textPaint1.setTypeface(mXAxis.getTypeface());

            Paint textPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint2.setColor(TEXT_COLOR);
            textPaint2.setTextAlign(Paint.Align.LEFT);
            textPaint2.setTextSize(Utils.convertDpToPixel(10f));
            textPaint2.setTypeface(mXAxis.getTypeface());
            // Only the first two parts are drawn, so "a b c" shows "a" and then "b". A label
            // without a space is drawn once.
            if (strs.length > 1) {
                Utils.drawXAxisValue(c, strs[0], x, y, textPaint1, anchor, angleDegrees);
                Utils.drawXAxisValue(c, strs[1], x, y + h + 5, textPaint2, anchor, angleDegrees);
            } else {
                Utils.drawXAxisValue(c, formattedLabel, x, y, textPaint1, anchor, angleDegrees);
            }
        }

        /**
         * Delegates unchanged to the base size computation.
         */
        @Override
        protected void computeSize() {
            super.computeSize();
        }
    }

    /**
     * 画高血压折线图
     */
    private void drawHighBPLine(final List<ChartBean> data, List<Entry> entries, LineData lineData) {
        // Adds the blue series. Every draw path ends with this method, so its axis bounds and
        // renderer apply to each chart.
        LineDataSet dataSet = new LineDataSet(entries, "");//entries为要绘制的线条上的点
        //设置折线染色
        dataSet.setColor(BLUE);
        dataSet.setLineWidth(1.6f);//线条的宽度
        dataSet.setDrawCircles(false);//不绘制点 是否绘制圆心
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//这个属性设置线条曲线，默认是锯齿的，不平滑
        lineData.addDataSet(dataSet);

        //设置是否绘制数据文本
        lineData.setDrawValues(true);

        XAxis xAxis = lineChart.getXAxis();
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不让X轴绘制过多的label
        xAxis.setGranularity(1f);
        // Pads the axis by half a unit on the left and 1.5 units on the right. For 5 beans, points
        // sit at 0-4 and the axis spans -0.5 to 5.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(data.size() + 0.5f);
        xAxis.setLabelCount(data.size() + 1, false);
        //不绘制坐标网格
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        //文本颜色
        xAxis.setTextColor(TEXT_COLOR);
        //X轴标签显示对应数据的创建时间
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values outside 0 to size-1 return early, so the lookup below only receives valid
                // indices.
                if (value >= data.size() || value < 0) {
                    return "";
                }
                try {
                    if (value < data.size()) {
                        if (days == "1") {
                            return TimeUtils.formatTime4(data.get((int)value).getCreateTime());
                        } else {
                            return TimeUtils.formatTime3(data.get((int)value).getCreateTime());
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return "";
            }
        });


        //左边的Y轴
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setGridColor(GARY);
        yAxis.setDrawAxisLine(false);//不绘制y轴线条
        yAxis.setTextColor(TEXT_COLOR);
        //保证Y轴从0开始
        yAxis.setAxisMinimum(0f);

        // Replaces the chart's x-axis renderer on each draw with a new two-line renderer. It uses
        // the left-axis transformer because that is the only y axis enabled.
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        //设置外边框
        lineChart.setExtraLeftOffset(20);
        lineChart.setExtraRightOffset(28);
        lineChart.setExtraBottomOffset(20);
        //绘制数据折线图
        lineChart.setData(lineData);
        //固定可见的X轴范围
        lineChart.setVisibleXRangeMaximum(4.6f);
        // Fixes the same 4.6-unit visible window as drawLowBPLine, after setData so the range is
        // applied to the current data.
        lineChart.setVisibleXRangeMinimum(4.6f);
    }

    /**
     * Receives the switch position (0-3 for the four day options) after days has been updated.
     */
    public interface OnClickCallback{
        /**
         * 点击Switch按钮回调
         * @param index Switch按钮index
         */
        void onClick(int index);
    }

    /**
     * Builder
     */
    public static final class Builder {

        /**
         * The views below are copied one-to-one into the helper by build(). Any view not supplied
         * stays null.
         */
        protected Activity activity;
        TextView tvTitle;//标题文本
        SwitchButton switchBtn;//切换按钮
        TextView tvUnitLValue;//单位左值
        TextView tvUnitLEn;//单位左英文
        TextView tvUnitLZh;//单位左中文
        TextView tvUnitRValue;//单位右值
        TextView tvUnitREn;//单位右值英文
        TextView tvUnitRZh;//单位右值中文
        TextView tvTestTime;//测试时间文本
        TextView tvFlag1;//标识1
        TextView tvFlag2;//标识2
        TextView tvFlag3;//标识3
        TextView tvFlag4;//标识4
        LineChart lineChart;

        /**
         * Private so that instances come only from aHealthLineChartUiHelper.
         */
        private Builder(Activity activity) {
            this.activity = activity;
        }

        public static Builder aHealthLineChartUiHelper(Activity activity) {
            return new Builder(activity);
        }

        /**
         * Each with* method stores one view and returns this builder, so calls can be chained in
         * any order.
         */
        public Builder withTvTitle(TextView val) {
            tvTitle = val;
            return this;
        }

        public Builder withSwitchBtn(SwitchButton val) {
            switchBtn = val;
            return this;
        }

        public Builder withTvUnitLValue(TextView val) {
            tvUnitLValue = val;
            return this;
        }

        public Builder withTvUnitLEn(TextView val) {
            tvUnitLEn = val;
            return this;
        }

        public Builder withTvUnitLZh(TextView val) {
            tvUnitLZh = val;
            return this;
        }

        public Builder withTvUnitRValue(TextView val) {
            tvUnitRValue = val;
            return this;
        }

        public Builder withTvUnitREn(TextView val) {
            tvUnitREn = val;
            return this;
        }

        public Builder withTvUnitRZh(TextView val) {
            tvUnitRZh = val;
            return this;
        }

        public Builder withTvTestTime(TextView val) {
            tvTestTime = val;
            return this;
        }

        public Builder withTvFlag1(TextView val) {
            tvFlag1 = val;
            return this;
        }

        public Builder withTvFlag2(TextView val) {
            tvFlag2 = val;
            return this;
        }

        public Builder withTvFlag3(TextView val) {
            tvFlag3 = val;
            return this;
        }

        public Builder withTvFlag4(TextView val) {
            tvFlag4 = val;
            return this;
        }

        public Builder withLineChart(LineChart val) {
            lineChart = val;
            return this;
        }

        /**
         * build() runs init() at once. The activity's intent must already carry health_type, and
         * the title, unit and flag views that init() writes to must be supplied before this call.
         */
        public HealthLineChartUiHelper build() {
            HealthLineChartUiHelper healthLineChartUiHelper = new HealthLineChartUiHelper(activity);
            healthLineChartUiHelper.tvFlag2 = this.tvFlag2;
            healthLineChartUiHelper.tvFlag3 = this.tvFlag3;
            healthLineChartUiHelper.tvTitle = this.tvTitle;
            healthLineChartUiHelper.switchBtn = this.switchBtn;
            healthLineChartUiHelper.tvUnitLValue = this.tvUnitLValue;
            healthLineChartUiHelper.tvFlag4 = this.tvFlag4;
            healthLineChartUiHelper.lineChart = this.lineChart;
            healthLineChartUiHelper.tvTestTime = this.tvTestTime;
            healthLineChartUiHelper.tvUnitLEn = this.tvUnitLEn;
            healthLineChartUiHelper.tvUnitLZh = this.tvUnitLZh;
            healthLineChartUiHelper.tvUnitRZh = this.tvUnitRZh;
            healthLineChartUiHelper.tvUnitRValue = this.tvUnitRValue;
            healthLineChartUiHelper.tvUnitREn = this.tvUnitREn;
            healthLineChartUiHelper.tvFlag1 = this.tvFlag1;
            // Runs last, after every view is copied, because init() writes to the views and
            // registers the switch listener.
            healthLineChartUiHelper.init();
            return healthLineChartUiHelper;
        }
    }
}
