package com.pelrorix.knowledgeservice.fragment;

import androidx.fragment.app.Fragment;

/**
 * 密码登录
 */
public class LoginByPwdFragment extends Fragment {

}
