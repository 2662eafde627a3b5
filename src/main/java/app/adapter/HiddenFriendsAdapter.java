/*
 * Lists hidden friends (name, position, company). A dialog on each row's button lets the user
 * either restore the friend to the friends list or delete them. Each choice starts an asynchronous
 * Retrofit call to CompanyCardApi with the current user id and the friend id, then removes the row
 * right away. The callbacks only log the outcome, and they show a toast when the host cannot be
 * resolved. Restoring also stores "Friends_Reload" in ModelStateHolder's shared state.
 */
package app.adapter;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.ModelStateHolder;

import okhttp3.OkHttpClient;

import app.base.AppSession;
import app.base.Logger;
import app.base.SharedToast;

import app.model.HiddenFriendItem;

import java.net.UnknownHostException;
import java.util.ArrayList;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HiddenFriendsAdapter extends RecyclerView.Adapter<HiddenFriendsAdapter.HiddenFriendViewHolder> {

    private Context context;
    private ArrayList<HiddenFriendItem> items;

    public HiddenFriendsAdapter(Context context, ArrayList<HiddenFriendItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Builds a fresh Retrofit client with Gson conversion and the API base URL on every call, then
     * queues restoreFriend.
     */
    private void unhideFriend(String friendId) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();
        CompanyCardApi service = retrofit.create(CompanyCardApi.class);

        // new AppSession() reads the Firebase uid when it is constructed, so the id belongs to
        // whoever is signed in at this moment.
        Call<SuccessOnlyResponse> unhideFriendsCall = service.restoreFriend(new AppSession().userId, friendId);

        // enqueue returns at once; the response arrives later on a callback, after the row has
        // already been removed.
        unhideFriendsCall.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse body = response.body();
                // Success needs both a 2xx status and a parsed body; anything else is only logged.
                if (body != null && response.isSuccessful()) {
                    Logger.log("Retrofit_FriendsChangeRestore true");
                } else {
                    // Error
                    Logger.log("Retrofit_FriendsChangeRestore false");
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

                // Only an unresolved host shows the network message; other failures pass without
                // notice.
                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });

    }

    /**
     * Same setup as unhideFriend, but it queues deleteFriend instead.
     */
    private void deleteFriend(String friendId) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();
        CompanyCardApi service = retrofit.create(CompanyCardApi.class);

        Call<SuccessOnlyResponse> deleteFriendsCall = service.deleteFriend(new AppSession().userId, friendId);

        deleteFriendsCall.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse body = response.body();
                if (body != null && response.isSuccessful()) {
                    Logger.log("Retrofit_FriendsDelete true");
                } else {
                    // Error
                    Logger.log("Retrofit_FriendsDelete false");
                }
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

                if (t instanceof UnknownHostException) {
                    new SharedToast(context, context.getString(R.string.network_is_not_connected));
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so row views are not reused across positions.
        return position;
    }

    private void removeItemView(int position) {
        items.remove(position);

        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so their positions match; for example, removing
        // index 0 of 3 rebinds indices 0 and 1.
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HiddenFriendViewHolder holder, int position) {

        holder.nameText.setText(items.get(position).getName());
        holder.positionText.setText(items.get(position).getPosition());
        holder.companyText.setText(items.get(position).getCompanyName());
    }

    @NonNull
    @Override
    public HiddenFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.hidden_item, parent, false);
        return new HiddenFriendViewHolder(view);
    }

    class HiddenFriendViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView companyText;
        private TextView positionText;
        private Button viewButton;

        public HiddenFriendViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name_tv);
            companyText = itemView.findViewById(R.id.company_tv);
            positionText = itemView.findViewById(R.id.position_tv);
            viewButton = itemView.findViewById(R.id.view_btn);

            viewButton.setOnClickListener(view -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());

                // The order of this array fixes the indices handled in onDialogOptionSelected: 0
                // restores and 1 deletes.
                CharSequence[] dialogItem = {itemView.getContext().getString(R.string.Add_you_friends_list), itemView.getContext().getString(R.string.Delete_friend)};
                builder.setTitle(itemView.getContext().getString(R.string.Manage_Hidden_Friends))
                        .setItems(dialogItem, (dialogInterface, i) -> {
                    onDialogOptionSelected(dialogInterface, i);
                });
                builder.show();
            });
        }

        private void onDialogOptionSelected(DialogInterface dialogInterface, int i) {
            switch (i) {
                // The friend id is read before removeItemView, because removal shifts every later
                // position.
                case 0 : // Add you friends list
                unhideFriend(items.get(getAdapterPosition()).getFriendId());
                removeItemView(getAdapterPosition());
                // Set as soon as the restore call is queued, not after the server confirms it.
                ModelStateHolder.getInstance().setState("Friends_Reload");
                break;
                case 1 :
                // Deleting does not set the reload state, unlike restoring.
                deleteFriend(items.get(getAdapterPosition()).getFriendId());
                removeItemView(getAdapterPosition());
            }
            // The dialog is dismissed for both choices.
            dialogInterface.dismiss();
        }
    }
}
