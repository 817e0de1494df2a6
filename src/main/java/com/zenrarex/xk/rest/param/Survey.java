package com.zenrarex.xk.rest.param;

/**
 * The survey of SurveyResponse and SurveysResponse; no field of it is read.
 */
public final class Survey {
}
