package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

/**
 * 用户信息
 */
public class InformationVM  {
}
