/*
 * Names BaseP specialised to Evaluation_Bean and adds no members.
 */
package com.wd.tlppbuying.http.api.view;

import com.wd.tlppbuying.http.api.bean.Evaluation_Bean;
import com.wd.tlppbuying.http.api.persenter.BaseP;

public interface EvaluationV extends BaseP<Evaluation_Bean> {
}
