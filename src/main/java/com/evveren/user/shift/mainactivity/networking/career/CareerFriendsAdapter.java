/*
 * Shows a list of people, each with a name, a company and position line, and a profile image. Type
 * decides which of two lists backs the adapter: "School" uses the school list and "Corporate" uses
 * the career list. Tapping the request label opens Request_Activity with one-entry name and key
 * lists built from the tapped row. Tapping the image opens CareerFriendsImageActivity with the
 * image address, but only when the row has an image name. The filter methods swap in a new list
 * and redraw every row. getItemCount treats any Type other than "School" as corporate, while
 * binding and both click handlers act only on the two named values.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.api.CardSummary;
import app.api.SchoolCardSummary;

public class CareerFriendsAdapter extends RecyclerView.Adapter<CareerFriendsAdapter.CareerFriendsViewHolder> {

    /**
     * context is used both to start activities from the click handlers and to load the rounded
     * background drawable in the view holder.
     */
    private Context context;
    private ArrayList<CardSummary> careerList;
    private ArrayList<SchoolCardSummary> schoolList;
    /**
     * Shared by every bind and overwritten on each call; it is only read by the Picasso load in
     * the same onBindViewHolder call.
     */
    private String Introduce_Image_Url;

    /**
     * Division is not read for display; it is only forwarded to Request_Activity as the
     * "my_delimiter" extra.
     */
    private String Division;
    private String Type;

    /**
     * This is a non-static inner class, so its click handlers read the adapter's current context,
     * lists, Type and Division rather than copies taken when the holder was made.
     */
    class CareerFriendsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTv;
        private TextView infoTv;
        private ImageView introduceIv;
        private TextView requestTv;

        /**
         * These lists are created once per holder and cleared at the start of every request click,
         * so each intent carries exactly one entry, not entries left over from earlier taps.
         */
        private ArrayList<String> keyList;
        private ArrayList<String> nameList;

        public CareerFriendsViewHolder(View view) {
            super(view);

            nameTv = view.findViewById(R.id.nameTv);
            infoTv = view.findViewById(R.id.infoTv);
            introduceIv = view.findViewById(R.id.introduceIv);
            requestTv = view.findViewById(R.id.requestTv);

            // On API 21 and above the white drawable becomes the image background and
            // clipToOutline trims the picture to that drawable's outline; older versions show the
            // picture unclipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                GradientDrawable drawable = (GradientDrawable) context.getDrawable(R.drawable.white);
                introduceIv.setBackground(drawable);
                introduceIv.setClipToOutline(true);
            }

            keyList = new ArrayList<>();
            nameList = new ArrayList<>();

            // getAdapterPosition is read when the tap happens, so after a filter swap the handler
            // reads the row from whichever list is current at that moment.
            requestTv.setOnClickListener(v -> {

                keyList.clear();
                nameList.clear();

                Intent request_intent = new Intent(context, Request_Activity.class);

                if (Type.equals("School")) {
                    // The key joins uid and card with an underscore, so uid "u1" with card "3"
                    // gives "u1_3"; the same list is later sent as both uid_list and key_list.
                    keyList.add(schoolList.get(getAdapterPosition()).getUserUid() + "_" + schoolList.get(getAdapterPosition()).getCard());
                    nameList.add(schoolList.get(getAdapterPosition()).getUserName());
                    request_intent.putExtra("name", schoolList.get(getAdapterPosition()).getUserName());
                    request_intent.putExtra("other_Uid", schoolList.get(getAdapterPosition()).getUserUid());
                } else if (Type.equals("Corporate")) {
                    keyList.add(careerList.get(getAdapterPosition()).getUserUid() + "_" + careerList.get(getAdapterPosition()).getCard());
                    nameList.add(careerList.get(getAdapterPosition()).getUserName());
                    request_intent.putExtra("name", careerList.get(getAdapterPosition()).getUserName());
                    request_intent.putExtra("other_Uid", careerList.get(getAdapterPosition()).getUserUid());
                }

                // These extras are added for both Type values; with any other Type the name and
                // key lists stay empty and no "name" or "other_Uid" extra is set.
                request_intent.putExtra("phone_number", "");
                request_intent.putExtra("name_list", nameList);
                request_intent.putExtra("uid_list", keyList);
                request_intent.putExtra("key_list", keyList);
                request_intent.putExtra("request", "CareerFriends");
                request_intent.putExtra("my_delimiter", Division);

                context.startActivity(request_intent);

            });

            introduceIv.setOnClickListener(v -> {

                if (Type.equals("School")) {
                    // A row whose image name is the empty string ignores the tap. Otherwise a
                    // random number is appended as a query, so each address is distinct and a
                    // cache keyed by address will not serve an earlier copy.
                    if (!schoolList.get(getAdapterPosition()).getImage().equals("")) {
                        Intent imageIntent = new Intent(context, CareerFriendsImageActivity.class);
                        imageIntent.putExtra("image", "https://service.example/app/release/files/" + schoolList.get(getAdapterPosition()).getImage() + "?" + Math.random());
                        context.startActivity(imageIntent);
                    }
                } else if (Type.equals("Corporate")) {
                    if (!careerList.get(getAdapterPosition()).getImage().equals("")) {
                        Intent imageIntent = new Intent(context, CareerFriendsImageActivity.class);
                        imageIntent.putExtra("image", "https://service.example/app/release/files/" + careerList.get(getAdapterPosition()).getImage() + "?" + Math.random());
                        context.startActivity(imageIntent);
                    }
                }
            });
        }
    }

    // Constructor
    public CareerFriendsAdapter(Context context, ArrayList<SchoolCardSummary> schoolList, ArrayList<CardSummary> careerList, String Division, String Type) {
        // Both lists are kept as the references passed in, so changes the caller makes to them
        // show up after the next notify.
        this.context = context;
        this.schoolList = schoolList;
        this.careerList = careerList;

        this.Division = Division;
        this.Type = Type;
    }

    /**
     * This replaces the list reference outright instead of editing the old one;
     * notifyDataSetChanged then rebinds every visible row against the new list.
     */
    public void filterListCorporate(ArrayList<CardSummary> filterList) {
        careerList = filterList;
        notifyDataSetChanged();
    }

    public void filterListSchool(ArrayList<SchoolCardSummary> filterList) {
        schoolList = filterList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Any Type other than "School" counts the career list, so that list must be non-null even
        // when Type has some third value.
        if (Type.equals("School")) {
            return schoolList.size();
        } else {
            return careerList.size();
        }
    }

    /**
     * 아이템에 대한 정보를 바인딩해준다.
     */
    @Override
    public void onBindViewHolder(CareerFriendsViewHolder viewholder, int position) {
        if (Type.equals("School")) {
            viewholder.nameTv.setText(schoolList.get(position).getUserName());
            // This text is set here and then replaced just below by the empty-aware version. For
            // example, company "A" with position "" shows "A / ", and both empty shows nothing.
            viewholder.infoTv.setText(schoolList.get(position).getCompanyName() + " / " + schoolList.get(position).getPosition());

            if (schoolList.get(position).getCompanyName().equals("") && schoolList.get(position).getPosition().equals("")) {
                viewholder.infoTv.setText("");
            } else {
                viewholder.infoTv.setText(schoolList.get(position).getCompanyName() + " / " + schoolList.get(position).getPosition());
            }

            // The same random query as the click handler, so every bind requests a fresh address
            // and Picasso does not reuse a cached image.
            Introduce_Image_Url = "https://service.example/app/release/files/" + schoolList.get(position).getImage() + "?" + Math.random();
        } else if (Type.equals("Corporate")) {
            viewholder.nameTv.setText(careerList.get(position).getUserName());

            if (careerList.get(position).getCompanyName().equals("") && careerList.get(position).getPosition().equals("")) {
                viewholder.infoTv.setText("");
            } else {
                viewholder.infoTv.setText(careerList.get(position).getCompanyName() + " / " + careerList.get(position).getPosition());
            }

            Introduce_Image_Url = "https://service.example/app/release/files/" + careerList.get(position).getImage() + "?" + Math.random();
        }
        // The white placeholder fills the view until the image arrives or the load fails.
        Picasso.get().load(Introduce_Image_Url).placeholder(R.drawable.white).into(viewholder.introduceIv);

        // The Handler uses the looper of the thread that binds, which is the UI thread. After 500
        // ms the image view is hidden if it still has no drawable. INVISIBLE keeps its space, so
        // the row layout does not shift.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (viewholder.introduceIv.getDrawable() == null) {
                viewholder.introduceIv.setVisibility(View.INVISIBLE);
            } else {
                viewholder.introduceIv.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public CareerFriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params without
        // attaching it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.careerfriendslistitem, parent, false);
        return new CareerFriendsAdapter.CareerFriendsViewHolder(view);
    }

}
