package com.gartalia.nit.common

import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalMarkUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.CreateDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalMarkUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.DeleteDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.EditDiscourseJournalRecordUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalDetailsUseCase
import com.gartalia.nit.domain.use_case.instruction_records.discourse_journals.LoadDiscourseJournalRecordsUseCase

/**
 * Gathers the discourse journal use cases into one constructor argument; it holds no logic of its
 * own.
 */
class DiscourseJournalBundle(
    val loadDiscourseJournalDetailsUseCase: LoadDiscourseJournalDetailsUseCase,
    val loadDiscourseJournalRecordsUseCase: LoadDiscourseJournalRecordsUseCase,
    val createDiscourseJournalRecordUseCase: CreateDiscourseJournalRecordUseCase,
    val editDiscourseJournalRecordUseCase: EditDiscourseJournalRecordUseCase,
    val deleteDiscourseJournalRecordUseCase: DeleteDiscourseJournalRecordUseCase,
    val createDiscourseJournalMarkUseCase: CreateDiscourseJournalMarkUseCase,
    val deleteDiscourseJournalMarkUseCase: DeleteDiscourseJournalMarkUseCase
)
