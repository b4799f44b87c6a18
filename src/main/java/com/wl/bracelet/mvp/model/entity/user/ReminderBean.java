/*
 * Reminder record that Gson fills from JSON using snake_case keys. It also carries a nested list
 * of reminders and a selection flag that defaults to false. Lombok supplies accessors, equality
 * and both constructors, and compareTo sorts reminders by time of day.
 */
package com.wl.bracelet.mvp.model.entity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReminderBean implements Comparable, Serializable {

    private Integer id;
    @SerializedName("equipment_no")
    private String equipmentNo;
    private String time;
    private String week;
    private String content;
    private Integer status;
    @SerializedName("create_time")
    private String createTime;
    private Integer type;
    @Expose
    List<ReminderBean> list;
    @Expose
    Boolean isSelected = false;

    /**
     * Takes a raw Object, so a list of reminders sorts without generics. Both times must parse as
     * integers once colons are removed, for example "09:30" becomes 930.
     */
    @Override
    public int compareTo(Object o) {
        if (o instanceof ReminderBean) {
            ReminderBean r = (ReminderBean) o;
            // Numeric order of the "HHmm"/"Hmm" times, so "900" sorts before "1000"; a null time
            // throws.
            return Integer.compare(Integer.parseInt(time.replace(":", "")), Integer.parseInt(r.time.replace(":", "")));
        } else {
            // A null or non-reminder argument compares as equal instead of throwing.
            return 0;
        }
    }
}
