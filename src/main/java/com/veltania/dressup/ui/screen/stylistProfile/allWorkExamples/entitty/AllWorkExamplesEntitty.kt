/*
 * Wraps a list of work examples in one Serializable object; serializing it needs every WorkExample
 * to serialize too.
 */
package com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples.entitty

import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import java.io.Serializable

class AllWorkExamplesEntitty(val workExamples: List<WorkExample>) : Serializable
