package com.cydero.m95xiu.linechat.views;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenretia.android.mmshow.router.RouteFactory;
import com.fenretia.android.subanchor.R;
import com.fenretia.android.subanchor.databinding.ActivityLineChatDataBinding;
import com.welraro.android.sdk.util.SdkUtils;
import com.welraro.android.sdk.view.TitleBarView;
import com.welraro.android.sdk.widget.InputDialogFragment;
import com.cydero.library.dobyfunction.base.BaseMVVMAvtivity;
import com.cydero.m95xiu.linechat.bean.LineChatDataDetail;
import com.cydero.m95xiu.linechat.dialog.LineChatDataInputDialogFragment;
import com.cydero.m95xiu.linechat.dialog.PickerViewDialogFragment;
import com.cydero.m95xiu.linechat.vm.LineChatDataViewModel;

import java.util.List;

/**
 * The anchor's call profile: declaration, sex, age, height, weight, and profession, charm and
 * talent chosen from the server's lists. Numbers are entered in the input dialog, list values in
 * the picker; the title bar's save sends the whole form through the view model.
 */
@Route(path = "/anchor/activity/linechat/data", name = "陪聊资料")
public class LineChatDataActivity extends BaseMVVMAvtivity<ActivityLineChatDataBinding, LineChatDataViewModel> implements LineChatDataDetailView {

    EditText etDeclaration;
    TextView tvName;
    TextView tvWeight;
    TextView tvHeihgt;
    TextView tvAge;
    TextView tvAttr;
    TextView tvProfession;
    TextView tvTalent;
    RadioGroup rgSex;
    NestedScrollView scrollView;

    /**
     * The last profile the server sent; it holds the choice lists and the selected ids.
     */
    private LineChatDataDetail dataDetail;

    @Override
    protected LineChatDataViewModel createViewModel() {
        return new LineChatDataViewModel(this);
    }

    @Override
    protected ActivityLineChatDataBinding createBinding() {
        return DataBindingUtil.setContentView(this, R.layout.activity_line_chat_data);
    }

    @Override
    public String getPageName() {
        return "陪聊资料";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        vm().loadAnchorSetting();
    }

    @Override
    protected void setTitleBar() {
        if (titleBarView != null) {
            titleBarView.setTitle("资料");
            titleBarView.showDivider();
            titleBarView.setRightDrawable(R.drawable.line_chat_manage_save_selector);
            titleBarView.setOnTitleBarClickListener(new TitleBarView.OnTitleBarClickListener() {
                @Override
                public void onClick(View view, int type) {
                    if (type == R.drawable.line_chat_manage_save_selector) {
                        vm().saveSetting();
                    }
                }
            });
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_line_chat_data_nick_name_tv) {
            // The nickname is the account's own and is edited on the nickname page.
            RouteFactory.userNicknameEditActivity(this).navigate();
        } else if (id == R.id.activity_line_chat_data_age_tv) {
            showNumberInput("年龄", "岁", tvAge);
        } else if (id == R.id.activity_line_chat_data_height_tv) {
            showNumberInput("身高", "cm", tvHeihgt);
        } else if (id == R.id.activity_line_chat_data_weight_tv) {
            showNumberInput("体重", "kg", tvWeight);
        } else if (dataDetail != null) {
            if (id == R.id.activity_line_chat_data_profession_tv) {
                showPicker(dataDetail.getProfession_list(), tvProfession);
            } else if (id == R.id.activity_line_chat_data_attr_tv) {
                showPicker(dataDetail.getAttr_list(), tvAttr);
            } else if (id == R.id.activity_line_chat_data_talent_tv) {
                showPicker(dataDetail.getTalent_list(), tvTalent);
            }
        }
    }

    /**
     * Opens the input dialog for a two or three digit number; a confirmed value is shown in target.
     */
    private void showNumberInput(String title, String unit, final TextView target) {
        LineChatDataInputDialogFragment dialog = (LineChatDataInputDialogFragment) RouteFactory.lineChatDataInputDialogFragment(this)
                .withString("title", title)
                .withString("unit", unit)
                .withString("content", target.getText().toString())
                .withInt("Length_filter", 3)
                .withInt("input_type", InputType.TYPE_CLASS_NUMBER)
                .navigation();
        if (dialog == null) {
            return;
        }
        dialog.setResultListener(new InputDialogFragment.EmptyResultListener() {
            @Override
            public void onResult(boolean isPositive, String content) {
                if (isPositive) {
                    target.setText(content);
                }
            }
        });
        SdkUtils.showDialogFragmentWithTag(this, dialog, "LineChatDataInputDialogFragment");
    }

    /**
     * Opens the wheel on the given choices with the current one selected; sure shows the picked one
     * in target and keeps it as the target's tag.
     */
    private <T> void showPicker(final List<T> items, final TextView target) {
        if (items == null || items.isEmpty()) {
            return;
        }
        final PickerViewDialogFragment<T> dialog = (PickerViewDialogFragment<T>) RouteFactory.pickerViewFragment(this).navigation();
        if (dialog == null) {
            return;
        }
        dialog.setAdapter(new m.k.a.c.a<>(items));
        int current = items.indexOf(target.getTag());
        dialog.setCurrentItem(Math.max(current, 0));
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == com.welraro.android.sdk.R.id.dialog_pickerview_sure_tv) {
                    int index = dialog.getSelectedIndex();
                    if (index >= 0 && index < items.size()) {
                        target.setTag(items.get(index));
                        target.setText(String.valueOf(items.get(index)));
                    }
                }
            }
        });
        SdkUtils.showDialogFragmentWithTag(this, dialog, "PickerViewDialogFragment");
    }

    /**
     * Shows the chosen list entry (matched by id) in target and keeps it as the tag.
     */
    private void showChoice(List<?> items, int selectedId, TextView target) {
        target.setTag(null);
        target.setText("");
        if (items == null) {
            return;
        }
        for (Object item : items) {
            if (idOf(item) == selectedId) {
                target.setTag(item);
                target.setText(String.valueOf(item));
                return;
            }
        }
    }

    private static int idOf(Object item) {
        if (item instanceof LineChatDataDetail.ProfessionListBean) {
            return ((LineChatDataDetail.ProfessionListBean) item).getId();
        } else if (item instanceof LineChatDataDetail.AttrListBean) {
            return ((LineChatDataDetail.AttrListBean) item).getId();
        } else if (item instanceof LineChatDataDetail.TalentListBean) {
            return ((LineChatDataDetail.TalentListBean) item).getId();
        }
        return -1;
    }

    /**
     * The id of the entry shown in target, or "" when none is chosen.
     */
    private static String choiceId(TextView target) {
        Object tag = target.getTag();
        return tag == null ? "" : String.valueOf(idOf(tag));
    }

    @Override
    public void onSettingDataChange(LineChatDataDetail dataDetail) {
        this.dataDetail = dataDetail;
        etDeclaration.setText(dataDetail.getAnchor_signature());
        tvName.setText(dataDetail.getNickname());
        tvAge.setText(dataDetail.getAge());
        tvHeihgt.setText(dataDetail.getHeight() > 0 ? String.valueOf(dataDetail.getHeight()) : "");
        tvWeight.setText(dataDetail.getWeight() > 0 ? String.valueOf(dataDetail.getWeight()) : "");
        showChoice(dataDetail.getProfession_list(), dataDetail.getProfession(), tvProfession);
        showChoice(dataDetail.getAttr_list(), dataDetail.getAttr(), tvAttr);
        showChoice(dataDetail.getTalent_list(), dataDetail.getTalent(), tvTalent);
        // Sex is sent as "1" for male and "2" for female.
        if ("1".equals(dataDetail.getSex())) {
            rgSex.check(R.id.activity_line_chat_data_sex_male_rb);
        } else if ("2".equals(dataDetail.getSex())) {
            rgSex.check(R.id.activity_line_chat_data_sex_female_rb);
        }
    }

    @Override
    public String getNickName() {
        return tvName.getText().toString();
    }

    @Override
    public String getAge() {
        return tvAge.getText().toString();
    }

    @Override
    public String getSex() {
        int checked = rgSex.getCheckedRadioButtonId();
        if (checked == R.id.activity_line_chat_data_sex_male_rb) {
            return "1";
        } else if (checked == R.id.activity_line_chat_data_sex_female_rb) {
            return "2";
        }
        return dataDetail != null && !TextUtils.isEmpty(dataDetail.getSex()) ? dataDetail.getSex() : "";
    }

    @Override
    public String getProfession() {
        return choiceId(tvProfession);
    }

    @Override
    public String getAttr() {
        return choiceId(tvAttr);
    }

    @Override
    public String getTalent() {
        return choiceId(tvTalent);
    }

    @Override
    public String getDeclaration() {
        return etDeclaration.getText().toString().trim();
    }

    @Override
    public String getHeight() {
        return tvHeihgt.getText().toString();
    }

    @Override
    public String getWeight() {
        return tvWeight.getText().toString();
    }
}
