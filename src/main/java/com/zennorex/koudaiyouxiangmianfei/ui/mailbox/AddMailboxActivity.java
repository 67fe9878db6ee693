package com.zennorex.koudaiyouxiangmianfei.ui.mailbox;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.google.android.material.chip.SslSwitchListener;
import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityAddMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import java.util.List;

import mailbox.ui.AddMailboxClickListener;
import mailbox.ui.MailboxProtocolListener;
import mailbox.ui.ProviderSelectListener;

/**
 * 添加/编辑邮箱界面
 * 支持：从供应商选择或自定义服务器配置、SSL开关、IMAP/POP3协议切换
 */
public class AddMailboxActivity extends BaseActivity {

    public ActivityAddMailboxBinding binding;
    public DataRepository repository;
    public String editId;

    /**
     * Parallel arrays: spinner position i shows providerLabels[i] and maps to providerKeys[i], so
     * both must keep the same length and order.
     */
    public final String[] providerLabels = {"QQ邮箱", "163邮箱", "阿里云邮箱", "其他邮箱"};
    public final String[] providerKeys = {"qq", "163", "ali", "other"};
    /**
     * Starts at "qq", which matches spinner position 0, so the defaults filled for a new mailbox
     * agree with the first item shown.
     */
    public String provider = "qq";

    /**
     * Only the exact value "pop3" selects POP3; any other value, including null, is treated as
     * IMAP by updateLabels and applyServerDefaults.
     */
    public String protocol = "imap";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMailboxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        repository = DataRepository.getInstance(this);

        Intent intent = getIntent();
        // A null extra means add mode. Otherwise the form is filled from the mailbox with this id.
        // If no mailbox matches, the form stays empty and applyServerDefaults is not run.
        editId = intent.getStringExtra("edit_id");

        binding.btnBack.setOnClickListener(new AddMailboxClickListener(this, 0));
        binding.btnHelp.setOnClickListener(new AddMailboxClickListener(this, 1));
        binding.tvHelpLink.setOnClickListener(new AddMailboxClickListener(this, 2));
        binding.btnAdd.setOnClickListener(new AddMailboxClickListener(this, 3));
        binding.tvAdvanced.setOnClickListener(new AddMailboxClickListener(this, 4));

        binding.switchSsl.setOnCheckedChangeListener(new SslSwitchListener(this, 1));

        // 协议切换
        binding.rgProtocol.setOnCheckedChangeListener(new MailboxProtocolListener(this));

        // 服务商下拉
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, providerLabels);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerProvider.setAdapter(spinnerAdapter);
        binding.spinnerProvider.setOnItemSelectedListener(new ProviderSelectListener(this));

        if (editId != null) {
            List<Mailbox> all = repository.getMailboxes();
            for (Mailbox m : all) {
                if (m.getId().equals(editId)) {
                    binding.etEmail.setText(m.getEmail());
                    binding.etPassword.setText(m.getAuthCode());
                    // 恢复服务商选择
                    for (int i = 0; i < providerKeys.length; i++) {
                        if (providerKeys[i].equals(m.getProvider())) {
                            provider = providerKeys[i];
                            binding.spinnerProvider.setSelection(i);
                            break;
                        }
                    }
                    // 恢复协议
                    protocol = m.getProtocol();
                    // Set before the server fields: its listener refills the defaults.
                    binding.switchSsl.setChecked(m.isUseSSL());
                    (m.isPop3() ? binding.rbPop3 : binding.rbImap).setChecked(true);
                    updateLabels();
                    binding.etSmtp.setText(m.getSmtp());
                    binding.etSmtpPort.setText(m.getSmtpPort());
                    // The one server field holds the POP3 or the IMAP host, depending on the saved
                    // protocol.
                    binding.etImap.setText(m.isPop3() ? m.getPop3() : m.getImap());
                    binding.etImapPort.setText(m.isPop3() ? m.getPop3Port() : m.getImapPort());
                    binding.btnAdd.setText("保存修改");
                    break;
                }
            }
        } else {
            applyServerDefaults();
        }
    }

    /**
     * Changes only labels and hints and never the field values, so it can run after the fields are
     * filled.
     */
    public final void updateLabels() {
        boolean pop = "pop3".equals(protocol);
        binding.tvImapLabel.setText(pop ? "POP3服务器" : "IMAP服务器");
        binding.tvImapPortLabel.setText(pop ? "POP3端口" : "IMAP端口");
        binding.etImap.setHint(pop ? "pop.example.com" : "imap.example.com");
        binding.etImapPort.setHint(pop ? "995" : "993");
    }

    /** 按服务商、协议和SSL开关填充服务器地址和端口 */
    public final void applyServerDefaults() {
        boolean pop = "pop3".equals(protocol);
        // The SSL switch is read at call time, so the switch state must be set before this runs.
        boolean ssl = binding.switchSsl.isChecked();
        switch (provider) {
            case "qq":
                binding.etSmtp.setText("smtp.qq.com");
                binding.etSmtpPort.setText(ssl ? "465" : "587");
                if (pop) {
                    binding.etImap.setText("pop.qq.com");
                    binding.etImapPort.setText(ssl ? "995" : "110");
                } else {
                    binding.etImap.setText("imap.qq.com");
                    binding.etImapPort.setText(ssl ? "993" : "143");
                }
                break;
            case "163":
                binding.etSmtp.setText("smtp.163.com");
                binding.etSmtpPort.setText(ssl ? "465" : "25");
                if (pop) {
                    binding.etImap.setText("pop.163.com");
                    binding.etImapPort.setText(ssl ? "995" : "110");
                } else {
                    binding.etImap.setText("imap.163.com");
                    binding.etImapPort.setText(ssl ? "993" : "143");
                }
                break;
            case "ali":
                binding.etSmtp.setText("smtp.aliyun.com");
                binding.etSmtpPort.setText(ssl ? "465" : "25");
                if (pop) {
                    binding.etImap.setText("pop3.aliyun.com");
                    binding.etImapPort.setText(ssl ? "995" : "110");
                } else {
                    binding.etImap.setText("imap.aliyun.com");
                    binding.etImapPort.setText(ssl ? "993" : "143");
                }
                break;
            // Covers "other" and any unknown key. The hosts are cleared but standard ports are
            // still filled, e.g. POP3 without SSL gives 110.
            default:
                // 其他邮箱：清空预填，方便用户手动填写
                binding.etSmtp.setText("");
                binding.etSmtpPort.setText(ssl ? "465" : "587");
                binding.etImap.setText("");
                binding.etImapPort.setText(pop ? (ssl ? "995" : "110") : (ssl ? "993" : "143"));
                break;
        }
    }
}
