package com.zenrarex.xkmonitor.ui.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zenrarex.xk.rest.param.Carrier
import com.zenrarex.xk.rest.param.MobileProduct
import com.zenrarex.xkmonitor.DlgFrag
import com.zenrarex.xkmonitor.databinding.LayoutProductInfoBinding
import java.util.Calendar

/**
 * Lets the child edit the chosen product's label, phone number, gender and birth year and pick a
 * carrier; confirm hands the edited product and the carrier code to the listener.
 */
class ProductInfoDlg : DlgFrag() {
    companion object {
        /**
         * Product and carriers go through arguments; the listener, as in the other dialogs, only
         * lives in a field.
         */
        fun newInstance(product: MobileProduct, carriers: ArrayList<Carrier>, listener: OnResultListener) =
            ProductInfoDlg().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_PRODUCT", product)
                    putParcelableArrayList("EXTRA_CARRIERS", carriers)
                }
                onResultListener = listener
            }
    }

    interface OnResultListener {
        fun onResult(product: MobileProduct, selectedCarrier: String?)
    }

    lateinit var binding: LayoutProductInfoBinding
    var onResultListener: OnResultListener? = null

    lateinit var product: MobileProduct
    var carriers: List<Carrier> = emptyList()

    /**
     * "-" first, for a product whose birth year is not known; then this year and the 30 before.
     */
    private val birthYears = Calendar.getInstance().get(Calendar.YEAR).let { year ->
        listOf("-") + (year downTo year - 30).map(Int::toString)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutProductInfoBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setFrag(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // newInstance always puts EXTRA_PRODUCT, so a dialog built any other way crashes here.
        product = requireArguments().getParcelable("EXTRA_PRODUCT")!!
        carriers = requireArguments().getParcelableArrayList<Carrier>("EXTRA_CARRIERS") ?: emptyList()

        binding.setName(product.label)
        binding.setPhoneNumber(product.mobileNumber)
        // For any other gender value neither radio button is checked.
        binding.radioMale.isChecked = product.gender == "male"
        binding.radioFemale.isChecked = product.gender == "female"

        binding.spinnerBirth.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, birthYears)
        // indexOf returns -1 when there is no birthday or the year is more than 30 years back;
        // maxOf then selects "-".
        binding.spinnerBirth.setSelection(maxOf(0, birthYears.indexOf(birthYear())))

        binding.spinnerCarrier.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            carriers.map { it.name ?: it.carrier ?: "" })
    }

    /**
     * This is null when there is no birthday; it is a string so it can be compared with the
     * spinner items.
     */
    private fun birthYear() = product.birthDay?.let { Calendar.getInstance().apply { time = it }.get(Calendar.YEAR).toString() }

    fun onClickExpandCarrier() {
        binding.spinnerCarrier.performClick()
    }

    fun onClickExpandBirth() {
        binding.spinnerBirth.performClick()
    }

    fun onClickConfirm() {
        product.label = binding.editLabel.text.toString()
        product.mobileNumber = binding.editPhoneNumber.text.toString()
        // If neither radio button is checked, the gender stays as it was.
        when {
            binding.radioMale.isChecked -> product.gender = "male"
            binding.radioFemale.isChecked -> product.gender = "female"
        }
        // A changed year replaces the birthday with 1 January of that year; an unchanged one keeps
        // the full date.
        val year = (binding.spinnerBirth.selectedItem as? String)?.toIntOrNull()
        if (year != null && year.toString() != birthYear()) {
            product.birthDay = Calendar.getInstance().apply { clear(); set(year, Calendar.JANUARY, 1) }.time
        }
        // With no carriers the position is invalid, and getOrNull yields a null carrier.
        val carrier = carriers.getOrNull(binding.spinnerCarrier.selectedItemPosition)?.carrier

        // The dialog is dismissed first, and only then is the result passed on.
        dismissAllowingStateLoss()
        onResultListener?.onResult(product, carrier)
    }
}
