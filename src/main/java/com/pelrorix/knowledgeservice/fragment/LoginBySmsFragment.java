package com.pelrorix.knowledgeservice.fragment;

import androidx.fragment.app.Fragment;

/**
 * 验证码登录
 */
public class LoginBySmsFragment extends Fragment {

}
