package com.evveren.user.shift.mainactivity.friends;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.room.TodoDatabase;
import com.google.firebase.auth.FirebaseAuth;

import app.base.CallEmailSmsHelper;
import app.base.ConnectivityHelper;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.SharedToast;

import app.databinding.FriendsListBinding3;

import app.sync.ShiftRemoteSync;

import app.ui.MainViewModel;

import app.permission.PermissionChecker;

import app.contacts.TodoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendsFragment extends Fragment {

    private FriendsListBinding3 binding;
    private MainViewModel viewModel;
    private FriendsAdapter adapter;
    /**
     * Latest sorted list; after the first observer callback it is the very list object the
     * LiveData delivered, so in-place sorts from the menu change that object.
     */
    private List<TodoItem> roomTodoList;
    /**
     * Static, so it is shared across instances; assigned in onCreateView, which must run before
     * getList or ReloadFriendsList.
     */
    public static TodoDatabase todoDatabase;
    private ShiftRemoteSync retrofitApiConn;
    private TodoInserter todoInserter;
    /**
     * Kept so getList can remove the previous observer before subscribing again.
     */
    private LiveData<List<TodoItem>> friendsLiveData;

    /**
     * Runs stable sorts in sequence, each keeping the order of items it treats as equal. Net
     * effect: items grouped by view type ascending; within a type, items with a non-empty division
     * come first by company name, then division-less ones. For type 3, division-less items go by
     * department descending, with ties by company name. Example, type 3: D(division "y", company
     * "Alpha"), A(division "x", company "Beta"), B(no division, depart "Sales"), C(no division,
     * depart "HR") end as D, A, B, C. Name, company, division and depart must be non-null.
     */
    private void SortCompanyName(List<TodoItem> roomTodoList) {
        Collections.sort(roomTodoList, (n1, n2) -> n1.getCompanyName().compareTo(n2.getCompanyName()));
        Collections.sort(roomTodoList, (n1, n2) -> n1.getViewType() - n2.getViewType());
        Collections.sort(roomTodoList, (n1, n2) -> {
            if (n1.getViewType() == 3 && n2.getViewType() == 3) {
                return n2.getDivision().compareTo(n1.getDivision());
            }
            return n1.getViewType() - n2.getViewType();
        });
        // Items are ordered by type. Within a type, items with an empty company code go after the
        // rest and keep their relative order.
        Collections.sort(roomTodoList, (n1, n2) -> {
            if (n1.getViewType() != n2.getViewType()) return n1.getViewType() - n2.getViewType();
            if (n1.getDivision().equals("") || n2.getDivision().equals("")) return Boolean.compare(n1.getDivision().equals(""), n2.getDivision().equals(""));
            return n1.getCompanyName().compareTo(n2.getCompanyName());
        });
        // This pass orders type-3 items that both have empty company codes by department,
        // descending, after the type-3 items that have one.
        Collections.sort(roomTodoList, (n1, n2) -> {
            if (n1.getViewType() == 3 && n2.getViewType() == 3) {
                if (n1.getDivision().equals("") && n2.getDivision().equals("")) {
                    return n2.getDepart().compareTo(n1.getDepart());
                }
                return Boolean.compare(n1.getDivision().equals(""), n2.getDivision().equals(""));
            }
            return n1.getViewType() - n2.getViewType();
        });
        // Only view type is compared here, and the sort is stable, so the order within each type
        // set by the earlier passes is kept.
        Collections.sort(roomTodoList, (n1, n2) -> n1.getViewType() - n2.getViewType());
    }

    /**
     * Same pass sequence as SortCompanyName with the person's name as the key, so within each type
     * items with a division come first by name, and type-3 division-less ones go by department
     * descending.
     */
    private void SortName(List<TodoItem> roomTodoList) {
        Collections.sort(roomTodoList, (n1, n2) -> n1.getName().compareTo(n2.getName()));
        Collections.sort(roomTodoList, (n1, n2) -> n1.getViewType() - n2.getViewType());
        Collections.sort(roomTodoList, (n1, n2) -> {
            if (n1.getViewType() == 3 && n2.getViewType() == 3) {
                return n2.getDivision().compareTo(n1.getDivision());
            }
            return n1.getViewType() - n2.getViewType();
        });
        Collections.sort(roomTodoList, (n1, n2) -> {
            if (n1.getViewType() != n2.getViewType()) return n1.getViewType() - n2.getViewType();
            if (n1.getDivision().equals("") || n2.getDivision().equals("")) return Boolean.compare(n1.getDivision().equals(""), n2.getDivision().equals(""));
            return n1.getName().compareTo(n2.getName());
        });
        Collections.sort(roomTodoList, (n1, n2) -> {
            if (n1.getViewType() == 3 && n2.getViewType() == 3) {
                if (n1.getDivision().equals("") && n2.getDivision().equals("")) {
                    return n2.getDepart().compareTo(n1.getDepart());
                }
                return Boolean.compare(n1.getDivision().equals(""), n2.getDivision().equals(""));
            }
            return n1.getViewType() - n2.getViewType();
        });
        Collections.sort(roomTodoList, (n1, n2) -> n1.getViewType() - n2.getViewType());
    }

    /**
     * An empty query copies every item of every type. Any other query keeps only items of types 1,
     * 3, 5, 7 and 9 whose name or company name contains it, ignoring case; for example "AB"
     * matches the name "xaby". Items of other types drop out whenever the query is non-empty.
     */
    private void filter(String text) {
        ArrayList<TodoItem> filteredList = new ArrayList<>();
        for(TodoItem item : roomTodoList) {
            int type = item.getViewType();
            String name = item.getName();
            String companyName = item.getCompanyName();

            // 유형 1, 3, 5, 7, 9 항목만 이름/회사명으로 검색
            if (type == 1 || type == 3 || type == 5 || type == 7 || type == 9) {
                // The non-empty check stops this branch from adding items a second time, since the
                // empty-query branch below adds every item.
                if ((name.toLowerCase().contains(text.toLowerCase()) || companyName.toLowerCase().contains(text.toLowerCase())) && !text.equals("")) {
                    filteredList.add(item);
                }
            }
            if (text.equals("")) {
                filteredList.add(item);
            }
        }
        // Needs the adapter built by the getList observer; before that it is null and this call
        // throws, which afterTextChanged swallows.
        adapter.filterList(filteredList);
    }

    public void ScrollToTop() {
        binding.friendList.getRecyclerView().scrollToPosition(0);
    }

    /**
     * Returns the screen to its ungrouped state; the sort menu, both refresh paths and the
     * group-clear click all call it after changing the list.
     */
    public void GroupInit() {
        // 그룹 선택 상태를 OFF로 초기화
        PrefHelper.putString("select_group", "OFF");
        binding.listLayout.setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
        binding.friendList.setVisibility(View.VISIBLE);
        binding.countText.setVisibility(View.GONE);
    }

    public void ReloadFriendsList() {
        // Results reach the screen indirectly: the listener writes them to the database and the
        // getList observer redraws from there.
        ShiftRemoteSync getFriendsList = new ShiftRemoteSync(requireContext());
        getFriendsList.setListListener(newfriends -> {
           if(newfriends != null) {
               todoInserter.Insert(requireContext(), todoDatabase, newfriends);
           }
        });
        getFriendsList.syncRemoteItems();
        // These resets run right after the sync is started, not inside the listener, so the
        // spinner stops without waiting for results.
        binding.searchEdit.setText("");
        binding.refreshLayout.setRefreshing(false);
        GroupInit();
    }

    /**
     * Subscribes to the friends LiveData bound to the view lifecycle. If the DAO returns null,
     * nothing is observed and roomTodoList stays an empty list.
     */
    public void getList() {
        roomTodoList = new ArrayList<>();
        if (todoDatabase.contactDao().getAllFriends() != null) {
            // The observer is tied to the fragment view. Each call to this method replaces the
            // previous observer, so later list changes rebuild the adapter once.
            if (friendsLiveData != null) {
                friendsLiveData.removeObservers(getViewLifecycleOwner());
            }
            friendsLiveData = todoDatabase.contactDao().getAllFriends();
            // Each delivered list is sorted in place, stored in roomTodoList and wrapped in a new
            // adapter that also receives the previous adapter.
            friendsLiveData.observe(getViewLifecycleOwner(), newList -> {
                    Logger.log("Changed");
                    if (newList != null) {
                        Logger.log("getAll() Execute");
                        if (PrefHelper.getString("howList", "A").equals("B")) {
                            SortCompanyName(newList);
                        } else {
                            SortName(newList);
                        }
                        roomTodoList = newList;
                        adapter = new FriendsAdapter(requireActivity(), requireContext(), roomTodoList, binding, adapter);
                        binding.friendList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        List<TodoItem> result = todoDatabase.contactDao().getAllFriends().getValue();
                    }

            });
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding's lifecycle owner is the activity, while the list observer in getList uses
        // the view lifecycle owner.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setHandler(viewModel);
        Logger.log("FragmentFriends onCreateView");

        todoDatabase = TodoDatabase.getInstance(requireContext());
        roomTodoList = new ArrayList<>();
        todoInserter = new TodoInserter();

        // matrial view 세팅
        new ViewInitializer(binding, requireContext());

        // 정렬 상태 표시
        if (PrefHelper.getString("howList", "A").equals("A")) {
            binding.emptyText.setText(requireContext().getString(R.string.Name));
        } else {
            binding.emptyText.setText(requireContext().getString(R.string.Corporate_Name));
        }

        // -- 명함카드 불러오기 (OCRFriends 플래그가 없을 때만) -- //
        if (!PrefHelper.getBoolean("OCRFriends", false)) {
            // The import needs a signed-in user; the flag is set right after the request starts,
            // not when results arrive, so a later empty result is not retried.
            if (FirebaseAuth.getInstance().getUid() != null) {
                retrofitApiConn = new ShiftRemoteSync(requireContext());
                retrofitApiConn.setListListener(ocrs -> {
                    if(ocrs != null) {
                        new OcrCardSaver(requireContext(), ocrs);
                    }
                });
                retrofitApiConn.loadOcrResults(FirebaseAuth.getInstance().getUid());
                PrefHelper.putBoolean("OCRFriends", true);
            }
        }
        // -- 연락처 저장 (FirstGetContacts 플래그가 없을 때만) -- //
        if (PermissionChecker.hasPermissions(requireContext(), requireActivity())) {
            // Contacts are read only with permission granted and only while "FirstGetContacts" is
            // false; this code reads that flag but does not set it.
            if (!PrefHelper.getBoolean("FirstGetContacts", false)) {
                ContactsLoader caConverter = new ContactsLoader();
                caConverter.GetContactsList(requireContext(), TodoDatabase.getInstance(requireContext()).contactDao());
            }
        }

        // 리스트 불러오기
        if (todoDatabase.contactDao().getAllFriends() != null) {
            // Subscribing before the sync below means inserted friends reach the screen through
            // the observer.
            getList();
        }

        // 인맥 업데이트
        retrofitApiConn = new ShiftRemoteSync(requireContext());
        // This instance is kept in retrofitApiConn, and the refresh listener later replaces this
        // listener with its own.
        retrofitApiConn.setListListener(newfriends -> {
            if (newfriends != null) {
                Logger.log("인맥 Insert");
                todoInserter.Insert(requireContext(), todoDatabase, newfriends);
            }
        });
        retrofitApiConn.syncRemoteItems();

        /* 검색 */
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception raised here, such as filtering before an adapter exists, is
                // discarded.
                try {
                    if (binding.searchEdit.getText().toString().equals("")) {
                        binding.searchIcon.setVisibility(View.GONE);
                    } else if (!binding.searchEdit.getText().toString().equals("")) {
                        binding.searchIcon.setVisibility(View.VISIBLE);
                    }
                    filter(s.toString());
                } catch (Exception e) {
                }
            }
        });
        binding.searchIcon.setOnClickListener(view -> {
            binding.searchEdit.setText("");
        });

        // 정렬 메뉴
        binding.bottomLayout.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(requireContext(), view);
            requireActivity().getMenuInflater().inflate(R.menu.menu, popup.getMenu());
            // The current list is re-sorted in place and the filter reapplied, and the choice is
            // saved in "howList" so getList sorts the same way on the next change.
            popup.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == R.id.name) {
                    binding.emptyText.setText(requireContext().getString(R.string.Name));
                    SortName(roomTodoList);
                    filter(binding.searchEdit.getText().toString());
                    PrefHelper.putString("howList", "A");
                    GroupInit();
                } else if (menuItem.getItemId() == R.id.company_name) {
                    binding.emptyText.setText(requireContext().getString(R.string.Corporate_Name));
                    SortCompanyName(roomTodoList);
                    filter(binding.searchEdit.getText().toString());
                    PrefHelper.putString("howList", "B");
                    GroupInit();
                }
                // Returning false reports the menu click as not consumed.
                return false;
            });
            popup.show();
        });

        // 동기화 새로고침
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The dialog is cancelable by the user, so it can be closed even when no result
            // arrives.
            ProgressDialog getReadyMessage = ProgressDialog.show(requireContext(), requireContext().getString(R.string.Loading), null, true, true);
            getReadyMessage.show();

            if (ConnectivityHelper.getActiveNetworkInfo2(requireContext()) != null && ConnectivityHelper.getActiveNetworkInfo2(requireContext()).isConnected()) {
                // The dialog closes only on a non-null result; a null result leaves it open until
                // the user cancels it.
                retrofitApiConn.setListListener(value -> {
                   if(value != null) {
                       todoInserter.Insert(requireContext(), todoDatabase, value);
                       if (getReadyMessage.isShowing()) {
                           getReadyMessage.dismiss();
                       }
                   }
                });
                retrofitApiConn.syncRemoteItems();
            } else {
                // Without a connection no sync starts; the dialog closes and a toast reports the
                // missing network.
                if (getReadyMessage.isShowing()) {
                    getReadyMessage.dismiss();
                }
                new SharedToast(requireContext(), requireContext().getString(R.string.network_is_not_connected));
            }
            binding.searchEdit.setText("");
            binding.refreshLayout.setRefreshing(false);
            GroupInit();
        });

        // 그룹 정렬
        binding.headerLayout.setOnClickListener(view -> {
            // The selector works on the current sorted list and adapter, so it must run after the
            // observer has filled them.
            GroupingSelector groupingselector = new GroupingSelector(requireContext(), roomTodoList, binding, adapter);
            groupingselector.Retrofit_Grouping_Name_Select();
        });

        // 메일 일괄 보내기
        binding.headerText.setOnClickListener(view -> {
            // Joins every email in roomTodoList into one string for sharing. Example: ["a@x",
            // "b@y"] becomes "[a@x, b@y]" and then "a@x; b@y". The space after each separator
            // stays, and any bracket or comma inside an address is also removed or replaced.
            List<String> emailList = new ArrayList<String>();
            for (int i = 0; i < roomTodoList.size(); i++) {
                emailList.add(roomTodoList.get(i).getEmail());
            }
            String removeBracket = emailList.toString().replace("[", "");
            String emailWithoutBracket = removeBracket.replace("]", "");
            String finalEmailList = emailWithoutBracket.replace(",", ";");
            CallEmailSmsHelper callEmailSmsHelper = new CallEmailSmsHelper(requireContext());
            callEmailSmsHelper.shareText(requireContext(), finalEmailList);
        });

        // 그룹 초기화
        binding.listLayout.setOnClickListener(view -> {
            // Clears the group selection, then resubscribes so the full list is sorted and rebuilt
            // again.
            GroupInit();
            getList();
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
