/*
 * Supplies four MaterialCalendarView day decorators as inner classes, so each one must be created
 * through an instance of the outer class. The calendar asks each decorator's shouldDecorate about
 * every visible day and applies that decorator's spans to the days that match. The four styles are
 * bold, enlarged yellow text for one chosen day (today by default), red text for Sundays, blue
 * text for Saturdays, and a small colored dot for days in a given set.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.evveren.user.shift.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

public class CalendarDecorators {

    public class SelectedDateDecorator implements DayViewDecorator {

        /**
         * The day to highlight: it starts as today and setDate replaces it. shouldDecorate checks
         * for null before comparing.
         */
        private CalendarDay date;

        public SelectedDateDecorator() {
            date = CalendarDay.today();
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return date != null && day.equals(date);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Three spans stack on the same day: bold, 1.4 times the normal text size, and a
            // yellow foreground.
            view.addSpan(new StyleSpan(Typeface.BOLD));
            view.addSpan(new RelativeSizeSpan(1.4f));
            view.addSpan(new ForegroundColorSpan(Color.parseColor("#DECE09")));

        }

        public void setDate(Date date) { this.date = CalendarDay.from(date); }
    }

    public class SundayDecorator implements DayViewDecorator {

        /**
         * Each decorator reuses one Calendar. shouldDecorate copies every day into it, overwriting
         * the previous day, and then reads the weekday.
         */
        private final Calendar calendar = Calendar.getInstance();

        public SundayDecorator() { }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.RED));
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {

            day.copyTo(calendar);
            return (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        }

    }

    public class SaturdayDecorator implements DayViewDecorator {

        private final Calendar calendar = Calendar.getInstance();

        public SaturdayDecorator() { }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.BLUE));
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {

            day.copyTo(calendar);
            return (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY);
        }

    }

    public class EventDecorator implements DayViewDecorator {

        private int color;
        private HashSet<CalendarDay> dates;
        private final Drawable drawable;

        public EventDecorator(int color, Collection<CalendarDay> dates, Activity context) {

            drawable = context.getResources().getDrawable(R.drawable.icon_add);

            this.color = color;
            // Copying into a HashSet gives fast lookups in shouldDecorate, which runs for every
            // visible day, and later changes to the caller's collection don't reach it.
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Draws a dot of radius 5 in the given color under each matching day.
            view.addSpan(new DotSpan(5, color));
        }
    }
}
